/*
 * Narrows GenericContract<T> to a named subtype that adds no members.
 */
package app;

public interface SpecializedContract<T> extends GenericContract<T> {
}
