/*
 * Static helpers for range checks and bit arithmetic used by random-number code.
 */
package o;

public final class RandomUtils {
    /**
     * Position of the highest set bit: 8 gives 31-28=3, 1 gives 0, and 0 gives -1.
     */
    public static final int floorLog2(int x) {
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    public static final void checkRangeNotEmpty(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(boundsErrorMessage(from, until).toString());
        }
    }

    public static final void checkRangeNotEmpty(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(boundsErrorMessage(from, until).toString());
        }
    }

    public static final void checkRangeNotEmpty(double from, double until) {
        // Written as a negated greater-than so a NaN bound also fails the check.
        if (!(until > from)) {
            throw new IllegalArgumentException(boundsErrorMessage((double) from, (double) until).toString());
        }
    }

    public static final String boundsErrorMessage(Object from, Object until) {
        Preconditions.checkNotNull(from, "");
        Preconditions.checkNotNull(until, "");
        // For example, from 5 and until 5 give "Random range is empty: [5, 5)."
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final int takeUpperBits(int value, int bitCount) {
        // The mask is all ones for bitCount 1..32 and zero for 0. It is needed because a 32-bit
        // shift leaves value unchanged. For example, 0xF0000000 with bitCount 4 gives 0xF.
        return (-bitCount >> 31) & (value >>> (32 - bitCount));
    }
}
