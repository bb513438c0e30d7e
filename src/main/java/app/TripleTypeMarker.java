/*
 * Declares an empty generic interface with three type parameters, Z, A and B, and no methods.
 */
package app;

public interface TripleTypeMarker<Z, A, B> {
}
