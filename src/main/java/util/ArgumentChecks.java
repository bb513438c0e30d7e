package util;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The argument check of Google Play services' Preconditions, under the name the Engage data model
 * code calls: checkArgument throws IllegalArgumentException with the message when the condition is false.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean condition, Object message) {
        Preconditions.checkArgument(condition, message);
    }

    /** Throws IllegalArgumentException when value is below zero; returns value otherwise. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
