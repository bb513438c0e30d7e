/*
 * Presents a MapBuilder's values as a live collection view: size, contains, clear and iteration
 * all go straight to the backing map, so map changes show through the view.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.MapBuilderValuesIterator;

import java.util.Collection;
import java.util.Iterator;

public final class MapValues<K, V> extends MutableCollectionBase<V> implements Collection<V> {
    private final MapBuilder<K, V> map;

    public MapValues(MapBuilder<K, V> map) {
        super();
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean add(V v) {
        // A value cannot be inserted without a key, so add always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole backing map, keys included.
        this.map.clear();
    }

    @Override
    public final Iterator<V> iterator() {
        return new MapBuilderValuesIterator(this.map);
    }
}
