/*
 * Generic marker interface with one type parameter and no members.
 */
package o;

public interface TypedEntity<T extends Object> {
}
