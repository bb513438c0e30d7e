package o;

/**
 * Growable builder of a primitive array of type T (for example boolean[]): position is the count
 * written so far, build returns the trimmed array.
 */
public abstract class PrimitiveBuilder<T> {
    /** Number of values written so far. */
    public abstract int getPosition();

    /** Grows the backing array so that it holds at least requiredCapacity values. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** Returns the values written so far as an array of type T. */
    public abstract Object build();

    /**
     * ensureCapacity with its default argument: when bit 0 of mask is set, the required capacity
     * is one more than the current position.
     */
    public static void ensureCapacityDefault(PrimitiveBuilder<?> builder, int requiredCapacity, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        if ((mask & 1) != 0) {
            requiredCapacity = builder.getPosition() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
