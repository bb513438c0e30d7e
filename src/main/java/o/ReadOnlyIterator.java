/*
 * An Iterator base whose remove always throws UnsupportedOperationException, so subclasses supply
 * only hasNext and next.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    protected ReadOnlyIterator() {
    }

    @Override // java.util.Iterator
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
