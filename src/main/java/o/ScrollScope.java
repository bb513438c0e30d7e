/*
 * Interface that declares no members of its own.
 */
package o;

public interface ScrollScope {
}
