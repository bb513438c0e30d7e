/*
 * Builds a ValueSerializer for T from the given type arguments.
 */
package app;

public interface ItemSizeFactory<T> {
  ValueSerializer<T> create(TypeArguments<Object> arguments);
}
