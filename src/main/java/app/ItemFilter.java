/*
 * Declares a one-method predicate that test applies to a single item.
 */
package app;

public interface ItemFilter<T> {
    boolean test(T t);
}
