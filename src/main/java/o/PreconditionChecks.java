package o;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The argument check of Google Play services' Preconditions, under the name the Engage data model
 * code calls: checkArgument throws IllegalArgumentException with the message when the condition is false.
 */
public final class PreconditionChecks {
    private PreconditionChecks() {
    }

    public static void checkArgument(boolean condition, Object message) {
        Preconditions.checkArgument(condition, message);
    }
}
