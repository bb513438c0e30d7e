package o;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The argument check of Google Play services' Preconditions, under the name the Engage data model
 * code calls: isCompatVectorFromResourcesEnabled throws IllegalArgumentException with the message when the condition is false.
 */
public final class incrementTsnsCount {
    private incrementTsnsCount() {
    }

    public static void isCompatVectorFromResourcesEnabled(boolean condition, Object message) {
        Preconditions.checkArgument(condition, message);
    }
}
