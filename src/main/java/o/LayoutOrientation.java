/*
 * Presents the entries of a LayoutScopeMarker map as a set view backed by that map. Reads,
 * removals and clear go straight to the map. Adding is refused, and iteration uses
 * MapEntryIterator over the same map.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutOrientation<K, V> extends BaseEntrySet {
    private final LayoutScopeMarker<K, V> map;

    public LayoutOrientation(LayoutScopeMarker<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        // The raw Object is cast to Map.Entry, so a non-entry argument fails with
        // ClassCastException before reaching addEntry.
        return addEntry((Map.Entry) obj);
    }

    // Adding entries through this view is not supported.
    public boolean addEntry(Map.Entry<K, V> entry) {
        // A null entry fails this check before the UnsupportedOperationException is reached.
        Intrinsics.checkNotNullParameter(entry, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new MapEntryIterator<>(this.map);
    }

    @Override
    public boolean removeEntry(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        // Uses remove(key, value), so an entry is removed only if its key currently maps to that
        // value. A stale entry returns false.
        return this.map.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean containsEntry(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        return MapEntries.INSTANCE.containsEntry(this.map, entry);
    }
}
