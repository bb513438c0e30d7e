/*
 * Growable buffer of short values on top of PrimitiveBuilder. It starts from a given array,
 * appends one element at a time and grows storage by at least doubling. build returns a copy
 * trimmed to the number of elements held.
 */
package common;

import o.IntRanges;
import o.PrimitiveBuilder;

import java.util.Arrays;

public final class ShortArrayAccumulator extends PrimitiveBuilder<short[]> {
    private short[] data;
    /**
     * Count of valid elements. It starts at the seed array's length, so the seed values already
     * count as added.
     */
    private int size;

    @Override
    public short[] build() {
        return toArray();
    }

    public ShortArrayAccumulator(short[] data) {
        super();
        this.data = data;
        this.size = data.length;
        // Makes sure there is room for at least 10 elements, so a short seed array is grown at
        // once.
        this.ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        short[] current = this.data;
        int currentCapacity = current.length;
        if (currentCapacity < requiredCapacity) {
            // Example: a capacity of 10 that needs 11 grows to max(11, 20) = 20. Growing by
            // doubling keeps repeated appends cheap on average.
            int newCapacity = IntRanges.coerceAtLeast(requiredCapacity, currentCapacity * 2);
            short[] grown = Arrays.copyOf(current, newCapacity);
            this.data = grown;
        }

    }

    public final void add(short element) {
        PrimitiveBuilder.ensureCapacityDefault(this, 0, 1, null);
        short[] current = this.data;
        int position = this.getPosition();
        this.size = position + 1;
        // The size is raised first, then the element is written at the old size. The write depends
        // on the capacity call above leaving room for one more element.
        current[position] = element;
    }

    public short[] toArray() {
        short[] current = this.data;
        int length = this.getPosition();
        // Returns a new array of exactly size elements, so later appends don't change it.
        current = Arrays.copyOf(current, length);
        return current;
    }
}
