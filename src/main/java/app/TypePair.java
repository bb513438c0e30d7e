/*
 * Interface with two type parameters and no methods.
 */
package app;

public interface TypePair<T, R> {
}
