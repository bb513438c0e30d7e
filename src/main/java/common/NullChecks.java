package common;

/**
 * Null checks in the form Kotlin emits for non-null parameters and values: each throws
 * NullPointerException naming what was null.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws when a parameter declared non-null is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The same check as {@link #checkParameter(Object, String)}. */
    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    /** Throws when a value expected to be non-null is null. */
    public static void checkValue(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Returns the value, or throws when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
