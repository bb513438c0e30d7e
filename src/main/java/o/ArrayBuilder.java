package o;

/**
 * Base of the growable primitive-array builders. A builder keeps a buffer that may be longer than
 * its content; build returns the content as an array of exactly the written length.
 * The builders in this code name the same two members differently: the result is build or
 * getValue, the written length is length, position or size. Each pair hands on to the other, so a
 * subclass overrides one name of each.
 */
public abstract class ArrayBuilder<T> {

    public Object build() {
        return getValue();
    }

    /** The built array; the same as build. */
    public Object getValue() {
        return build();
    }

    /** Grows the buffer so that it holds at least the given number of elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** Number of elements written so far. */
    public int length() {
        return position();
    }

    /** Number of elements written so far; the same value as length. */
    public int position() {
        return size();
    }

    /** Number of elements written so far; the same value as length. */
    public int size() {
        return length();
    }

    /**
     * Default-argument form of ensureCapacity: when bit 1 of the mask is set the required capacity
     * is one more than the written length, room for one more element.
     */
    public static void ensureCapacityDefault(ArrayBuilder<?> builder, int requiredCapacity, int mask, Object unused) {
        if ((mask & 1) != 0) {
            requiredCapacity = builder.length() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
