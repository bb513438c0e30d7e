package app;

import o.ValueProvider;

/**
 * Narrows ValueProvider by name. An implementation overrides either get() or getValue(); each
 * hands on to the other.
 */
public interface ValueFactory<T> extends ValueProvider<T> {
    @Override
    default T get() {
        return getValue();
    }
}
