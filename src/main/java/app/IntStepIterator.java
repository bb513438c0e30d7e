/*
 * Iterates ints from start to end inclusive, moving by step. Iteration stops only when a value
 * equals end exactly, so end must be reachable from start in whole steps.
 */
package app;

import java.util.NoSuchElementException;

public final class IntStepIterator extends kotlin.collections.IntIterator {
    private final int end;
    private boolean hasNextValue;
    private int next;
    private final int step;

    public IntStepIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        // With a positive step the progression is empty when start > end; with a zero or negative
        // step, it is empty when start < end.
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
    public int nextInt() {
        int value = this.next;
        // For example, start 1, end 7, step 3 yields 1, 4, 7; at 7 the flag drops instead of
        // advancing, and one more call throws.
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
