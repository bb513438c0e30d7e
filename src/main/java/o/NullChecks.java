package o;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    /**
     * Any null throws NullPointerException through getClass, without a message.
     */
    public static <T> T requireNonNullRef(T t) {
        t.getClass();
        return t;
    }

    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static <T> T requireNonNullProvided(T t) {
        if (t != null) {
            return t;
        }
        // Used where a provider result may not be null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> void requireSet(T t, Class<T> cls) {
        if (t == null) {
            String canonicalName = cls.getCanonicalName();
            // The 25 extra characters cover the suffix. String.valueOf turns a null canonical
            // name, from an anonymous or local class, into "null".
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 25);
            sb.append(canonicalName);
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
    }

    /** The same as {@link #requireNonNullRef}. */
    public static <T> T checkNotNull(T t) {
        return requireNonNullRef(t);
    }

    /** The same as {@link #requireSet}. */
    public static <T> void checkBuilderRequirement(T t, Class<T> cls) {
        requireSet(t, cls);
    }

    // Kotlin's null and equality checks, under the names the callers use for them. Each hands on
    // to kotlin.jvm.internal.Intrinsics, so a failed check throws what Kotlin itself would.

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Returns the reference; throws NullPointerException with the given message on null. */
    public static <T> T checkNotNull(T t, String message) {
        Intrinsics.checkNotNull(t, message);
        return t;
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** The result of a cast to a non-null type was null. */
    public static void checkCast(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** A parameter declared non-null received null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** A platform expression used as non-null turned out null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
