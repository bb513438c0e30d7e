/*
 * Base for list iterators that track a cursor, index, as the position of the next element, against
 * an upper bound, size; callers can read and set both. hasNext, hasPrevious, nextIndex and
 * previousIndex are computed from those two values. ensureHasNext and ensureHasPrevious throw
 * NoSuchElementException at either end, and add, remove, set and next throw
 * UnsupportedOperationException unless overridden.
 */
package o;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E>, ReadOnlyCollectionMarker {
    private int index;
    private int size;

    public ReadOnlyListIterator(final int index, final int size) {
        this.index = index;
        this.size = size;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setSize(final int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // For example, with index 3 and size 3, hasNext is false, hasPrevious is true, nextIndex
        // is 3 and previousIndex is 2.
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    public final void ensureHasNext() {
        if (this.hasNext()) {
            return;
        }
        throw new NoSuchElementException();
    }

    public final void ensureHasPrevious() {
        if (this.hasPrevious()) {
            return;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void add(final E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * next is not abstract here, so a subclass that does not override it cannot yield any element.
     */
    @Override
    public E next() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(final E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
