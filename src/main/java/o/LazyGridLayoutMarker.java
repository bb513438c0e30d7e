/*
 * An empty marker interface; implementing it adds no members or behavior.
 */
package o;

public interface LazyGridLayoutMarker {
}
