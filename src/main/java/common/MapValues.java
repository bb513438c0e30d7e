package common;

import java.util.Iterator;

public final class MapValues<K, V> extends ReadOnlyCollectionBase<V> implements FrozenCollection<V> {
    private final FrozenMap<K, V> map;

    public MapValues(FrozenMap<K, V> frozenMap) {
        NullChecks.checkParameter(frozenMap, "");
        this.map = frozenMap;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        // Each call starts a fresh iterator at the root node; the frozen map gives read-only
        // values.
        return new MapValuesIterator<>(this.map.rootNode());
    }
}
