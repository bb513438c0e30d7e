package o;

import java.util.Iterator;

/**
 * A lazily evaluated sequence of values; each call of iterator() walks it from the start
 * (unless the implementation allows only one pass, see {@link OnceIterable}).
 */
public interface LazySequence<T> {
    Iterator<T> iterator();
}
