/*
 * Iterates longs from start to end inclusive by step, and the constructor decides emptiness from
 * the step's sign. A value equal to end is the only stop, so end must lie a whole number of steps
 * from start.
 */
package app;

import java.util.NoSuchElementException;

public final class LongStepIterator extends kotlin.collections.LongIterator {
    private final long end;
    private boolean hasNextValue;
    private long next;
    private final long step;

    public LongStepIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        // A positive step needs start <= end; a zero or negative step needs start >= end,
        // otherwise hasNext is false from the beginning.
        if (step <= 0 ? start < end : start > end) {
            hasElements = false;
        }
        this.hasNextValue = hasElements;
        this.next = hasElements ? start : end;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // For example, start 10, end 0, step -5 yields 10, 5, 0; on 0 the flag clears, and a
        // further call throws NoSuchElementException.
        if (value != this.end) {
            this.next = this.step + value;
        } else if (this.hasNextValue) {
            this.hasNextValue = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
