package app;

/**
 * Resolved type arguments of a type, given to an ItemSizeFactory.
 */
public interface TypeArguments<T> {
}
