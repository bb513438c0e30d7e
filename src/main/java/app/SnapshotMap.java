/*
 * Read-only map interface offering a MapView, a mutable java.util.Map that converts back through
 * toSnapshotMap, plus withEntries.
 */
package app;

import java.util.Map;

public interface SnapshotMap<K, V> extends ReadOnlyMap<K, V> {

    public interface MapView<K, V> extends Map<K, V>, kotlin.jvm.internal.markers.KMutableMap {
        SnapshotMap<K, V> toSnapshotMap();
    }

    MapView<K, V> asMapView();

    SnapshotMap<K, V> withEntries(Map<? extends K, ? extends V> map);
}
