/*
 * Adds a factory that wraps an existing value in an already-initialized Lazy.
 */
package app;

import kotlin.Lazy;

class LazyFactories extends LazyFactoryBase {
    public static <T> Lazy<T> createCentered(final T t) {
        return new InitializedValue<>(t);
    }

    public LazyFactories() {
    }
}
