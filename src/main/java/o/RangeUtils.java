/*
 * Static helpers for building int progressions and clamping numbers, in the manner of Kotlin's
 * range functions. They build progressions through fromClosedRange with a signed step, and clamp
 * by comparing against the bounds. Most clamp overloads throw IllegalArgumentException when the
 * range is empty or inverted, while the coerceAtMost and coerceAtLeast overloads never check their
 * bounds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

class RangeUtils extends RangeChecks {
    public static IntProgression intProgression(int i, int i2) {
        // Counts down with step -1. For example, intProgression(5, 2) yields 5, 4, 3, 2, and
        // intProgression(2, 5) is empty.
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }

    public static IntProgression reversed(IntProgression progression) {
        Intrinsics.checkNotNullParameter(progression, "");
        // Swaps the ends and negates the step. For example, 1..10 step 3 yields 1, 4, 7, 10 with
        // last 10, so the reverse is 10 down to 1 step 3, yielding 10, 7, 4, 1.
        return IntProgression.Companion.fromClosedRange(progression.getLast(), progression.getFirst(), -progression.getStep());
    }

    public static IntProgression step(IntProgression progression, int i) {
        Intrinsics.checkNotNullParameter(progression, "");
        checkStepIsPositive(i > 0, i);
        // Keeps the original first and last as bounds and direction, replacing only the step size.
        // For example, 10 down to 1 with i = 4 becomes fromClosedRange(10, 1, -4), yielding 10, 6,
        // 2.
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), (progression.getStep() > 0 ? 1 : (progression.getStep() == 0 ? 0 : -1)) > 0 ? i : -i);
    }

    public static IntRange untilExclusive(int i, int i2) {
        // Computing i2 - 1 would overflow at Integer.MIN_VALUE, so that case returns the empty
        // range. Otherwise untilExclusive(0, 3) gives 0..2.
        return i2 <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(i, i2 - 1);
    }

    public static <T extends Comparable<? super T>> T minOf(T t, T t2) {
        Intrinsics.checkNotNullParameter(t, "");
        Intrinsics.checkNotNullParameter(t2, "");
        // When the two compare equal, the first argument is returned.
        return t.compareTo(t2) > 0 ? t2 : t;
    }

    public static int coerceIn(int i, int i2, int i3) {
        // With bounds 0 and 10, the value 15 gives 10, -3 gives 0, and 5 is returned unchanged.
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        } else if (i < i2) {
            return i2;
        } else {
            return i > i3 ? i3 : i;
        }
    }

    public static long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        } else if (j < j2) {
            return j2;
        } else {
            return j > j3 ? j3 : j;
        }
    }

    public static float coerceIn(float f, float f2, float f3) {
        // A NaN value fails both comparisons and comes back as NaN.
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        } else if (f < f2) {
            return f2;
        } else {
            return f > f3 ? f3 : f;
        }
    }

    public static double coerceIn(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        } else if (d < d2) {
            return d2;
        } else {
            return d > d3 ? d3 : d;
        }
    }

    public static <T extends Comparable<? super T>> T coerceIn(T t, ClosedFloatingPointRange<T> range) {
        Intrinsics.checkNotNullParameter(t, "");
        Intrinsics.checkNotNullParameter(range, "");
        if (!range.isEmpty()) {
            // Compares only through the range's own lessThanOrEquals. The start is returned only
            // when the value is strictly below it, the end only when the value is strictly above
            // it, and otherwise the value itself.
            return range.lessThanOrEquals(t, range.getStart()) ? !range.lessThanOrEquals(range.getStart(), t) ? range.getStart() : t : (range.lessThanOrEquals(range.getEndInclusive(), t) && !range.lessThanOrEquals(t, range.getEndInclusive())) ? range.getEndInclusive() : t;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
    }

    public static int coerceIn(int i, ClosedRange<Integer> range) {
        Intrinsics.checkNotNullParameter(range, "");
        // Floating-point ranges are handed to RangeCoercion so their own ordering applies; other
        // ranges are clamped with plain int comparisons.
        if (range instanceof ClosedFloatingPointRange) {
            return ((Number) RangeCoercion.coerceIn(Integer.valueOf(i), (ClosedFloatingPointRange) range)).intValue();
        }
        if (!range.isEmpty()) {
            if (i < range.getStart().intValue()) {
                i = range.getStart().intValue();
            } else if (i > range.getEndInclusive().intValue()) {
                i = range.getEndInclusive().intValue();
            }
            return i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
    }

    public RangeUtils() {}

    public static int coerceAtMost(int i, int i2) {
        // Unlike coerceIn, these one-sided clamps apply only a single bound and never throw.
        return i > i2 ? i2 : i;
    }

    public static float coerceAtLeast(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    public static double coerceAtMost(double d, double d2) {
        return d > d2 ? d2 : d;
    }

    public static long coerceAtMost(long j, long j2) {
        return j > j2 ? j2 : j;
    }

    public static float coerceAtMost(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    public static int coerceAtLeast(int i, int i2) {
        return i < i2 ? i2 : i;
    }

    public static long coerceAtLeast(long j, long j2) {
        return j < j2 ? j2 : j;
    }
}
