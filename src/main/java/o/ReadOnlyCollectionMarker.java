package o;

/**
 * Marker for read-only collection types and their iterators (their mutators throw).
 */
public interface ReadOnlyCollectionMarker {
}
