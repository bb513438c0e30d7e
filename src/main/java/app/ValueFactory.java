package app;

import o.ValueProvider;

/**
 * Adds no members of its own; it only narrows ValueProvider by name.
 */
public interface ValueFactory<T> extends ValueProvider<T> {
}
