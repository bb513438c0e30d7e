/*
 * Creates persistent lists and maps, or converts other collections into them, and reuses the input
 * when it already has the target type. A list is built either with one appendAll call for a
 * Collection or by filling a builder element by element. Maps start from an ordered empty map.
 * Builders passed in for conversion are finished with build() rather than copied.
 */
package app;

import java.util.Collection;
import java.util.Map;

public final class PersistentCollections {
    /**
     * A Collection is appended in a single appendAll; any other Iterable is copied one element at
     * a time into a builder, which is then built.
     */
    public static final <E> PersistentListType<E> plus(PersistentListType<? extends E> list, Iterable<? extends E> iterable) {
        if (iterable instanceof Collection) {
            return (PersistentListType) list.appendAll((Collection) iterable);
        }
        PersistentListType.ListBuilder<? extends E> builder = list.builder();
        CollectionHelpers.addAll(builder, iterable);
        return (PersistentListType) builder.build();
    }

    /**
     * Elements keep their argument order; with no arguments the result is the empty list.
     */
    public static final <E> PersistentListType<E> immutableListOf(E... elements) {
        return PersistentLists.emptyList().appendAll(ArrayHelpers.asList(elements));
    }

    public static final <E> PersistentListType<E> emptyPersistentList() {
        return PersistentLists.emptyList();
    }

    /**
     * Starts from the ordered empty map and fills a builder, so entries are put in argument order.
     */
    public static final <K, V> PersistentMapType<K, V> immutableMapOf(KeyValuePair<? extends K, ? extends V>... entries) {
        PersistentMapType m = OrderedPersistentMap.Companion.emptyMap();
        PersistentMapType.MapBuilder builder = m.builder();
        MapHelpers.putAll(builder, entries);
        return builder.build();
    }

    public static final <K, V> PersistentMapType<K, V> emptyImmutableMap() {
        return OrderedPersistentMap.Companion.emptyMap();
    }

    /**
     * Returns the input itself when it is any ImmutableListType, otherwise converts it with
     * toPersistentList.
     */
    public static final <T> ImmutableListType<T> asPersistentList(Iterable<? extends T> iterable) {
        ImmutableListType immutableList = iterable instanceof ImmutableListType ? (ImmutableListType) iterable : null;
        return immutableList == null ? toPersistentList(iterable) : immutableList;
    }

    /**
     * Checks in order: a persistent list is returned as is, a list builder is built, and anything
     * else is appended onto an empty list.
     */
    public static final <T> PersistentListType<T> toPersistentList(Iterable<? extends T> iterable) {
        PersistentListType result = iterable instanceof PersistentListType ? (PersistentListType) iterable : null;
        if (result == null) {
            PersistentListType.ListBuilder builder = iterable instanceof PersistentListType.ListBuilder ? (PersistentListType.ListBuilder) iterable : null;
            PersistentListType built = builder != null ? builder.build() : null;
            result = built != null ? built : plus(emptyPersistentList(), iterable);
        }
        return result;
    }

    /**
     * Same three cases as toPersistentList; a plain map is copied with putAll onto the empty
     * ordered map.
     */
    public static final <K, V> ImmutableMapType<K, V> toPersistentMap(Map<K, ? extends V> map) {
        ImmutableMapType result = map instanceof ImmutableMapType ? (ImmutableMapType) map : null;
        if (result == null) {
            PersistentMapType.MapBuilder builder = map instanceof PersistentMapType.MapBuilder ? (PersistentMapType.MapBuilder) map : null;
            PersistentMapType built = builder != null ? builder.build() : null;
            result = built != null ? built : emptyImmutableMap().putAll(map);
        }
        return result;
    }
}
