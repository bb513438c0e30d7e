package o;

import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

class MapBuilders extends getBoxChildDataNode {
    public MapBuilders() {
    }

    public static <K, V> Map<K, V> singletonMap(spacedBy0680j_4<? extends K, ? extends V> pair) {
        ExcludeInsets.e1(pair, "");
        // The returned map is immutable.
        Map<K, V> singletonMap = Collections.singletonMap(pair.INotificationSideChannel(), pair.e1());
        ExcludeInsets.asBinder(singletonMap, "");
        return singletonMap;
    }

    public static <K, V> Map<K, V> newMap() {
        return new matchParentSize();
    }

    public static <K, V> Map<K, V> newMap(int i) {
        return new matchParentSize(i);
    }

    public static <K, V> Map<K, V> unwrapMap(Map<K, V> map) {
        ExcludeInsets.e1(map, "");
        // Throws ClassCastException unless the map was created by newMap.
        return ((matchParentSize) map).e1();
    }

    public static <K extends Comparable<? super K>, V> SortedMap<K, V> toSortedMap(Map<? extends K, ? extends V> map) {
        ExcludeInsets.e1(map, "");
        // Sorted by the keys' natural order; a null key throws.
        return new TreeMap(map);
    }

    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        ExcludeInsets.e1(map, "");
        // Throws NoSuchElementException on an empty map; the result holds only the first entry in
        // iteration order.
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        ExcludeInsets.asBinder(singletonMap, "");
        return singletonMap;
    }

    // hash map capacity that holds the expected size without rehashing at a 0.75 load factor
    public static int capacityFor(int expectedSize) {
        // Negative sizes are returned unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                // Sizes 0 to 2 get one extra slot, e.g. 2 becomes 3.
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                // E.g. 3 becomes 5 and 12 becomes 17.
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                // From 2^30 up, the computation could overflow, so the largest int is used.
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }
}
