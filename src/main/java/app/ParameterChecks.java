package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the callers use, handing on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    /** A parameter declared non-null received null: NullPointerException naming the parameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The same check as checkNotNullParameter. */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
