package common;

public final class Checks {
    // Throws a NullPointerException without a message when the reference is null.
    public static <T> T checkNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw null;
    }

    /**
     * Returns the reference so the check can be used inline, and throws with the given message on
     * null.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(errorMessage);
    }

    /**
     * For bad caller input.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * For calls made while the object is in the wrong state.
     */
    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /** The reference, or a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
