/*
 * Declares an empty generic interface that carries only a type parameter.
 */
package common;

public interface TypedMarker<T> {
}
