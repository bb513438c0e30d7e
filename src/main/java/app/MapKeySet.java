package app;

import java.util.Iterator;

/**
 * A set view of the keys of a map.
 *
 * @param K the type of keys maintained by this map.
 */
public final class MapKeySet<K, V> extends BaseSet<K> implements ReadOnlySet<K> {
    private final BackingMap<K, V> map;

    public MapKeySet(BackingMap<K, V> map) {
        super();
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public Iterator<K> iterator() {
        return new KeyIterator<>(this.map);
    }
}
