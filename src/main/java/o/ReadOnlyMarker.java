package o;

/**
 * Marker for collections and iterators that must not be changed through their mutating methods.
 */
public interface ReadOnlyMarker {
}
