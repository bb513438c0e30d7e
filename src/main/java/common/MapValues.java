/*
 * Read-only view of the values in a PersistentHashMap. Size and membership delegate to the map.
 * Iteration starts a values iterator at the map's root trie node, so the view reads the wrapped
 * map directly without copying it.
 */
package common;

import kotlin.collections.AbstractCollection;
import kotlinx.collections.immutable.ImmutableCollection;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValues<K, V> extends AbstractCollection<V> implements ImmutableCollection<V> {
    private final PersistentHashMap<K, V> map;

    public MapValues(PersistentHashMap<K, V> frozenMap) {
        Intrinsics.checkNotNullParameter(frozenMap, "");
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
        // getNode$kotlinx_collections_immutable is the library's internal accessor for the root
        // node; the iterator descends from there.
        return new PersistentHashMapValuesIterator<>(this.map.getNode$kotlinx_collections_immutable());
    }
}
