/*
 * Presents the values of a PersistentHashMapBuilder as a mutable collection view that reads the
 * builder live instead of copying it. Size and membership go straight to the builder. Clear
 * empties the builder itself, and iteration goes through MapBuilderValuesIterator. Adding is
 * refused because a bare value has no key to be stored under.
 */
package common;

import kotlin.collections.AbstractMutableCollection;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderValues<K, V> extends AbstractMutableCollection<V> implements Collection<V> {
    private final PersistentHashMapBuilder<K, V> builder;

    public MapBuilderValues(PersistentHashMapBuilder<K, V> mapBuilder) {
        Intrinsics.checkNotNullParameter(mapBuilder, "");
        this.builder = mapBuilder;
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public Iterator<V> iterator() {
        return new MapBuilderValuesIterator<>(this.builder);
    }
}
