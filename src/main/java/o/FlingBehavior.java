/*
 * Declares no members, so it serves only as a type that other classes can implement.
 */
package o;

public interface FlingBehavior {
}
