package o;

import kotlin.ranges.RangesKt;

/**
 * Lower-bound clamping of int values, handing on to Kotlin's ranges.
 */
public final class IntRanges {

    private IntRanges() {
    }

    /** Returns value, or minimum when value is smaller. */
    public static int atLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
