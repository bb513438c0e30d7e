/*
 * Base class for read-only float iterators, where subclasses supply nextFloat and removal always
 * fails.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyFloatIterator implements Iterator, ReadOnlyMarker {
    public abstract float nextFloat();

    @Override
    public Object next() {
        // Boxes the primitive returned by nextFloat, so each call advances the iteration just as
        // nextFloat does.
        return Float.valueOf(nextFloat());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
