package o;

/**
 * Power-of-two sizing for the ring-buffer queues.
 */
public final class PowerOfTwo {
    private PowerOfTwo() {
    }

    /**
     * Smallest power of two that is at least value; value must be positive and at most 2^30.
     */
    public static int roundUp(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
