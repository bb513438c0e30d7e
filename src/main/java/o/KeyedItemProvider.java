/*
 * Adds no members to ItemProvider and only narrows its type.
 */
package o;

public interface KeyedItemProvider<T> extends ItemProvider<T> {
}
