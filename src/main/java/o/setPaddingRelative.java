/*
 * Empty generic interface with four type parameters and no members.
 */
package o;

public interface setPaddingRelative<P, X, Y, Z> {
}
