/*
 * Adapts a primitive double source to a raw Iterator, boxing each value in next and rejecting
 * every removal.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyDoubleIterator implements Iterator, ReadOnlyCollectionMarker {
    public abstract double INotificationSideChannel();

    @Override
    public Object next() {
        // Autoboxing wraps the returned double in a Double.
        return INotificationSideChannel();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
