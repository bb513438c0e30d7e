/*
 * Static helpers that build, copy and combine maps from pairs, arrays, iterables and ItemSequence
 * sources. iterableToMap, arrayToMap, sequenceToMap, toReadOnlyMap and minusKey return
 * Box.emptyMap or a singleton-style map for sizes 0 and 1. Larger results fill an
 * insertion-ordered LinkedHashMap, often sized through Box.mapCapacity, so iteration follows input
 * order. Many steps delegate to Box, JvmMapBuilders and MapDefaults, and most methods reject a
 * null map or source through Intrinsics before use.
 */
package o;

import app.ItemSequence;

import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

class MapBuilders extends getBoxChildDataNode {
    public MapBuilders() {
    }

    /**
     * Wraps one pair as an immutable map whose key is pair.INotificationSideChannel() and whose
     * value is pair.e1().
     */
    public static <K, V> Map<K, V> singletonMap(ValuePair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "");
        Map<K, V> singletonMap = Collections.singletonMap(pair.INotificationSideChannel(), pair.e1());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "");
        return singletonMap;
    }

    public static <K, V> Map<K, V> newMap() {
        // Returns a new matchParentSize; unwrapMap reads it back.
        return new matchParentSize();
    }

    public static <K, V> Map<K, V> newMap(int i) {
        return new matchParentSize(i);
    }

    public static <K, V> Map<K, V> unwrapMap(Map<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // Only maps made by newMap fit this cast; any other map throws ClassCastException.
        return ((matchParentSize) map).e1();
    }

    public static <K extends Comparable<? super K>, V> SortedMap<K, V> toSortedMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // Keys sort by their natural order, so a null key, or keys that cannot be compared,
        // throws.
        return new TreeMap(map);
    }

    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // Takes the first entry in the map's iteration order; an empty map throws
        // NoSuchElementException.
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "");
        return singletonMap;
    }

    // hash map capacity that holds the expected size without rehashing at a 0.75 load factor
    public static int capacityFor(int expectedSize) {
        // Negative sizes come back unchanged. For example, 2 gives 3, 12 gives 12 / 0.75 + 1 = 17,
        // and anything from 2^30 up gives Integer.MAX_VALUE.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static <K, V> Map<K, V> emptyMap() {
        // Always returns the one shared EmptyReadOnlyMap.INSTANCE.
        EmptyReadOnlyMap emptyReadOnlyMap = EmptyReadOnlyMap.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(emptyReadOnlyMap, "");
        return emptyReadOnlyMap;
    }

    /**
     * Pairs go in in array order; a repeated key keeps its first position but takes the last
     * value. Unlike arrayToMap, a single pair still gets a LinkedHashMap.
     */
    public static <K, V> Map<K, V> mapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNull(pairs, "");
        return pairs.length > 0
                ? arrayToMapInto(pairs, new LinkedHashMap(Box.mapCapacity(pairs.length)))
                : Box.emptyMap();
    }

    /**
     * Always returns a new mutable map, even when there are no pairs.
     */
    public static <K, V> Map<K, V> mutableMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNull(pairs, "");
        LinkedHashMap<K, V> map = new LinkedHashMap<>(Box.mapCapacity(pairs.length));
        Box.putAllPairs(map, pairs);
        return map;
    }

    public static <K, V> HashMap<K, V> hashMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNull(pairs, "");
        HashMap<K, V> map = new HashMap<>(Box.mapCapacity(pairs.length));
        Box.putAllPairs(map, pairs);
        return map;
    }

    /**
     * The result comes from MapDefaults.getOrImplicitDefault; the key is not null-checked here.
     */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        Intrinsics.checkNotNull(map, "");
        return MapDefaults.getOrImplicitDefault(map, key);
    }

    public static <K, V> void putAllPairs(Map<? super K, ? super V> map, KeyValuePair<? extends K, ? extends V>[] pairs) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(pairs, "");
        // Later pairs overwrite earlier values stored for the same key.
        for (KeyValuePair pair : pairs) {
            map.put((K) pair.component1(), (V) pair.component2());
        }
    }

    public static <K, V> void putAllFromIterable(Map<? super K, ? super V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(iterable, "");
        for (KeyValuePair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.component1(), pair.component2());
        }
    }

    public static <K, V> void putAllFromSequence(Map<? super K, ? super V> map, ItemSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(sequence, "");
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            KeyValuePair pair = (KeyValuePair) iterator.next();
            map.put((K) pair.component1(), (V) pair.component2());
        }
    }

    /**
     * For a collection, the size picks the shape: 0 gives the empty map, 1 gives Box.mapOf of the
     * single pair (read with get(0) for a List), and more gives a LinkedHashMap sized up front.
     * Other iterables are copied first and then shrunk by optimizeReadOnlyMap.
     */
    public static <K, V> Map<K, V> iterableToMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNull(iterable, "");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            return size != 0
                    ? size != 1
                    ? Box.toMapInto(iterable, new LinkedHashMap(Box.mapCapacity(collection.size())))
                    : Box.mapOf((KeyValuePair) (iterable instanceof List
                    ? ((List) iterable).get(0) : collection.iterator().next())) : Box.emptyMap();
        }
        return optimizeReadOnlyMap(Box.toMapInto(iterable, new LinkedHashMap()));
    }

    /**
     * Fills and returns the caller's map, keeping the entries it already has unless a pair's key
     * replaces one.
     */
    public static <K, V, M extends Map<? super K, ? super V>> M iterableToMapInto(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable, M map) {
        Intrinsics.checkNotNull(iterable, "");
        Intrinsics.checkNotNull(map, "");
        Box.putAllFromIterable(map, iterable);
        return map;
    }

    public static <K, V> Map<K, V> arrayToMap(KeyValuePair<? extends K, ? extends V>[] pairs) {
        Intrinsics.checkNotNull(pairs, "");
        int length = pairs.length;
        // No pairs give the empty map, one pair gives Box.mapOf(pairs[0]), and two or more give a
        // LinkedHashMap in array order.
        return length != 0
                ? length != 1
                ? arrayToMapInto(pairs, new LinkedHashMap(Box.mapCapacity(pairs.length)))
                : Box.mapOf(pairs[0]) : Box.emptyMap();
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M arrayToMapInto(KeyValuePair<? extends K, ? extends V>[] pairs, M map) {
        Intrinsics.checkNotNull(pairs, "");
        Intrinsics.checkNotNull(map, "");
        Box.putAllPairs(map, pairs);
        return map;
    }

    public static <K, V> Map<K, V> sequenceToMap(ItemSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence) {
        Intrinsics.checkNotNull(sequence, "");
        return optimizeReadOnlyMap(sequenceToMapInto(sequence, new LinkedHashMap()));
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M sequenceToMapInto(ItemSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence, M map) {
        Intrinsics.checkNotNull(sequence, "");
        Intrinsics.checkNotNull(map, "");
        Box.putAllFromSequence(map, sequence);
        return map;
    }

    public static <K, V> Map<K, V> toReadOnlyMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNull(map, "");
        int size = map.size();
        // Two or more entries come back as a copy from Box.toMutableMap; a single entry goes
        // through JvmMapBuilders.toSingletonMap.
        return size != 0 ? size != 1 ? Box.toMutableMap(map) : JvmMapBuilders.toSingletonMap(map)
                : Box.emptyMap();
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNull(map, "");
        // The copy keeps the source's iteration order and does not follow later changes to the
        // source.
        return new LinkedHashMap<>(map);
    }

    public static <K, V> Map<K, V> plusPair(Map<? extends K, ? extends V> map, KeyValuePair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(pair, "");
        Map result;
        // An empty source gives Box.mapOf(pair). Otherwise the pair goes into a copy, replacing
        // any value already stored for its key, and the source is left unchanged.
        if (map.isEmpty()) {
            result = Box.mapOf(pair);
        } else {
            AbstractMap copy = new LinkedHashMap<>(map);
            copy.put(pair.getFirst(), pair.getSecond());
            result = copy;
        }
        return result;
    }

    public static <K, V> Map<K, V> plusPairs(Map<? extends K, ? extends V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(iterable, "");
        Map result;
        // With an empty source the result comes from Box.toMap(iterable); otherwise the pairs are
        // added to a copy in iteration order.
        if (map.isEmpty()) {
            result = Box.toMap(iterable);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(map);
            Box.putAllFromIterable(copy, iterable);
            result = copy;
        }
        return result;
    }

    public static <K, V> Map<K, V> plusMap(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(other, "");
        AbstractMap copy = new LinkedHashMap<>(map);
        // Where both maps share a key, the value from other wins.
        copy.putAll(other);
        return copy;
    }

    public static <K, V> Map<K, V> minusKey(Map<? extends K, ? extends V> map, K key) {
        Intrinsics.checkNotNull(map, "");
        Map copy = Box.toMutableMap(map);
        copy.remove(key);
        // The copy is shrunk by optimizeReadOnlyMap, so removing one of two keys yields the result
        // of JvmMapBuilders.toSingletonMap.
        return optimizeReadOnlyMap(copy);
    }

    // Returns the shared empty map or a singleton map for small sizes.
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        Intrinsics.checkNotNull(map, "");
        int size = map.size();
        // Two or more entries return the very map that was passed in, not a copy.
        if (size != 0) {
            if (size == 1) {
                map = JvmMapBuilders.toSingletonMap(map);
            }
        } else {
            map = Box.emptyMap();
        }
        return (Map<K, V>) map;
    }
}
