/*
 * Supplies items through an iterator and derives a key for each item.
 */
package o;

import java.util.Iterator;

public interface KeyedSource<T, K> {
    K keyOf(T item);

    Iterator<T> sourceIterator();
}
