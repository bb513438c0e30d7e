/*
 * Presents the keys of a LayoutScopeMarker map as a set view backed by that map. Removal and clear
 * write through to the map, add always throws, and iteration uses MapKeyIterator over the same
 * map.
 */
package o;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutWeightNode<K, V> extends BaseMutableSet<K> implements Set<K> {
    private final LayoutScopeMarker<K, V> map;

    public LayoutWeightNode(LayoutScopeMarker<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override
    public boolean add(K element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator<K> iterator() {
        return new MapKeyIterator<>(this.map);
    }

    @Override
    public boolean remove(Object obj) {
        // Checks containsKey first so the result reports whether a key was present. A key mapped
        // to a null value still counts and is removed.
        if (this.map.containsKey(obj)) {
            this.map.remove(obj);
            return true;
        }
        return false;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }
}
