/*
 * Generic source that returns a value of type T from get().
 */
package app;

public interface ValueSupplier<T> {
    T get();
}
