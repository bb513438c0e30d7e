/*
 * Read-only iterator over a linked value map's values. It walks the entries from the map's head
 * through its entry map and yields each entry's value.
 */
package app;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValueIterator<K, V> implements Iterator<V>, ReadOnlyMarker {
    private final LinkedEntryIterator<K, V> entries;

    public MapValueIterator(LinkedValueMap<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // The head and the entry map are read once, when the iterator is created.
        this.entries = new LinkedEntryIterator<>(map.getHead(), map.getEntryMap());
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override // java.util.Iterator
    public V next() {
        // Advancing past the end is handled by the entry iterator, so callers should check hasNext
        // first.
        return this.entries.nextEntry().getValue();
    }

    @Override // java.util.Iterator
    public void remove() {
        // Removal is always refused, so the map cannot be changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
