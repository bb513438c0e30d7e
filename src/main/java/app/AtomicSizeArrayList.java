/*
 * A List that forwards every element operation to a private ArrayList while the inherited
 * AtomicInteger value holds the element count. Each size-changing method of this class calls the
 * delegate first and then stores the delegate's new size, or 0 for clear, with lazySet. Read-only
 * calls and set pass straight through. The atomic value starts at 0, which matches the new empty
 * list built by the constructor.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

// The list size is mirrored in the atomic value so size() and isEmpty() read it without touching the list.
public final class AtomicSizeArrayList<T> extends AtomicInteger implements List<T>, RandomAccess {
    /**
     * Holds the elements; every List call except size and isEmpty is answered by it.
     */
    final ArrayList<T> delegate;

    public final int size() {
        return get();
    }

    public final boolean isEmpty() {
        return get() == 0;
    }

    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    public final Iterator<T> iterator() {
        return this.delegate.iterator();
    }

    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    public final <E> E[] toArray(E[] eArr) {
        return this.delegate.toArray(eArr);
    }

    public final boolean add(T t) {
        boolean add = this.delegate.add(t);
        // lazySet is an ordered write that other threads may see only after a short delay. It runs
        // after the delegate has changed, so the mirrored size is never ahead of the list.
        lazySet(this.delegate.size());
        return add;
    }

    public final boolean remove(Object obj) {
        boolean remove = this.delegate.remove(obj);
        lazySet(this.delegate.size());
        return remove;
    }

    public final boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    public final boolean addAll(Collection<? extends T> collection) {
        boolean addAll = this.delegate.addAll(collection);
        lazySet(this.delegate.size());
        return addAll;
    }

    public final boolean addAll(int i, Collection<? extends T> collection) {
        boolean addAll = this.delegate.addAll(i, collection);
        lazySet(this.delegate.size());
        return addAll;
    }

    public final boolean removeAll(Collection<?> collection) {
        boolean removeAll = this.delegate.removeAll(collection);
        lazySet(this.delegate.size());
        return removeAll;
    }

    public final boolean retainAll(Collection<?> collection) {
        boolean retainAll = this.delegate.retainAll(collection);
        lazySet(this.delegate.size());
        return retainAll;
    }

    public final void clear() {
        this.delegate.clear();
        // After clear the size is known to be 0, so the delegate is not asked for it.
        lazySet(0);
    }

    public final T get(int i) {
        return this.delegate.get(i);
    }

    /**
     * Replacing an element keeps the count, so the mirrored size is left as it is.
     */
    public final T set(int i, T t) {
        return this.delegate.set(i, t);
    }

    public final void add(int i, T t) {
        this.delegate.add(i, t);
        lazySet(this.delegate.size());
    }

    public final T remove(int i) {
        T remove = this.delegate.remove(i);
        lazySet(this.delegate.size());
        return remove;
    }

    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    public final int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    public final ListIterator<T> listIterator() {
        return this.delegate.listIterator();
    }

    public final ListIterator<T> listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    public final List<T> subList(int i, int i2) {
        return this.delegate.subList(i, i2);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AtomicSizeArrayList) {
            // Two instances are equal when their delegates hold equal elements in the same order;
            // the atomic values are not compared.
            return this.delegate.equals(((AtomicSizeArrayList) obj).delegate);
        }
        // Any other object goes to ArrayList.equals, so this list can equal a plain List with the
        // same elements.
        return this.delegate.equals(obj);
    }

    public final int hashCode() {
        // Uses the delegate's hash, which agrees with equals in both branches above.
        return this.delegate.hashCode();
    }

    public final String toString() {
        return this.delegate.toString();
    }

    public AtomicSizeArrayList() {
        ArrayList<T> arrayList = new ArrayList<>();
        this.delegate = arrayList;
    }
}
