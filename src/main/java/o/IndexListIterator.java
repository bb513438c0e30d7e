package o;

import java.util.ListIterator;

/**
 * Base of the list iterators that walk by index: {@link #INotificationSideChannel()} is the cursor,
 * {@link #onTransact(int)} moves it, {@link #e1()} is the size. The iterators are read-only.
 */
public abstract class IndexListIterator<E> implements ListIterator<E> {
    private int index;
    private int size;

    public IndexListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    public int INotificationSideChannel() {
        return index;
    }

    public void onTransact(int index) {
        this.index = index;
    }

    public int e1() {
        return size;
    }

    public void asBinder(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
