package app;

import java.util.Iterator;

/**
 * A read-only view whose size, contains and iteration read the map on every call.
 */
public final class MapValues<K, V> extends BaseCollection<V> implements FrozenCollection<V> {
    private final LinkedValueMap<K, V> source;

    public MapValues(LinkedValueMap<K, V> map) {
        RuntimeChecks.checkNotNullParameter(map, "");
        this.source = map;
    }

    @Override
    public int getSize() {
        return this.source.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.source.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        // Each call starts a new iterator over the current map.
        return new MapValueIterator(this.source);
    }
}
