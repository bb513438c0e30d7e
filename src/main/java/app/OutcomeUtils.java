/*
 * Bridges Kotlin Result values from Java: toFailure wraps a throwable as a failed Result value,
 * and throwIfFailure rethrows the stored throwable when it is given such a value.
 */
package app;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomeUtils {
    public static final Object toFailure(final Throwable t) {
        Intrinsics.checkNotNullParameter((Object) t, "");
        return new Result.Failure(t);
    }

    /**
     * Any value that is not a failure, null included, returns normally; checked exceptions escape
     * without being declared.
     */
    public static final void throwIfFailure(final Object o) {
        try {
            if (o instanceof Result.Failure) {
                throw ((Result.Failure) o).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
