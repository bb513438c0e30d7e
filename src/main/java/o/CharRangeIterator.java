/*
 * Yields chars from first to last inclusive, moving by step on each call, as a Kotlin
 * CharIterator.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator extends kotlin.collections.CharIterator {
    private final int step;
    private final int last;
    private boolean hasMore;
    private int next;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean hasMore = true;
        // The range is empty, with next parked at last, when a positive step has first after last
        // or a non-positive step has first before last.
        if (step <= 0 ? Intrinsics.compare(first, last) < 0 : Intrinsics.compare(first, last) > 0) {
            hasMore = false;
        }
        this.hasMore = hasMore;
        this.next = !hasMore ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        // Iteration ends only when next equals last exactly, so last must be reachable from first
        // in whole steps. For example, 'a','c',2 yields 'a' then 'c', and a third call throws
        // NoSuchElementException.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return (char) value;
    }
}
