/*
 * Marker interface with a type parameter and no members.
 */
package o;

public interface IndexedValues<R extends Object> {
}
