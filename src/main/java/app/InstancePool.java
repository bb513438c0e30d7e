/*
 * Contract for a closable pool: borrow an instance, release it back, or clear the pool.
 */
package app;

import java.io.Closeable;

public interface InstancePool<T> extends Closeable {

    public final class DefaultImpls {
        public static <T> void clear(InstancePool<T> pool) {
            pool.clear();
        }
    }

    void clear();

    void release(T t);

    T borrow();
}
