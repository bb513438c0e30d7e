/*
 * Marker interface that adds no members to BaseDispatcher.
 */
package o;

public interface ScrollDispatcher extends BaseDispatcher {
}
