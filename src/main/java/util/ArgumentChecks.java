package util;

/**
 * The non-negative size check that o.BuilderFactory calls.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws IllegalArgumentException when value is below zero; returns value otherwise. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
