/*
 * Growable int buffer: add appends after the base class's capacity step, and toArray copies out
 * only the filled prefix.
 */
package o;

import java.util.Arrays;

public final class IntArrayList extends ArrayBuilder<int[]> {
    private int[] elements;
    private int size;

    @Override
    public Object getValue() {
        return toArray();
    }

    public IntArrayList(int[] elements) {
        super();
        this.elements = elements;
        this.size = elements.length;
        // Grows the buffer to at least 10 slots; a given array already that long is kept and
        // shared rather than copied.
        ensureCapacity(10);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        int currentCapacity = this.elements.length;
        if (currentCapacity < minCapacity) {
            int[] itArr = this.elements;
            // New capacity is the larger of minCapacity and double the current length: length 10
            // with minCapacity 11 gives 20.
            int[] copyOf = Arrays.copyOf(itArr, kotlin.ranges.RangesKt.coerceAtLeast(minCapacity, itArr.length * 2));
            this.elements = copyOf;
        }
    }

    public final void add(int element) {
        // grows the buffer by one slot using the default capacity argument
        ArrayBuilder.ensureCapacityDefault(this, 0, 1, null);
        int[] itArr = this.elements;
        int i = size();
        this.size = i + 1;
        itArr[i] = element;
    }

    public int[] toArray() {
        // Trimmed to size so spare capacity never appears in the result.
        int[] copyOf = Arrays.copyOf(this.elements, size());
        return copyOf;
    }
}
