/*
 * Turns a list or a map into a read-only one, choosing the form by how many elements the input
 * has.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmLeaksCleanerCompanion {
    /**
     * Empty input gives Kotlin's empty list and a single element gives a singleton list. Larger
     * input is first copied into a new ArrayList, so later changes to the source do not show
     * through the unmodifiable wrapper.
     */
    public static final <T> List<T> toImmutableList(List<? extends T> list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? Collections.unmodifiableList(new ArrayList(list)) : Collections.singletonList(kotlin.collections.CollectionsKt.first(list));
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Uses the same size rule as toImmutableList. The copy is a LinkedHashMap, so the result keeps
     * the source's iteration order; keys that iterate a, b, c still iterate a, b, c.
     */
    public static final <K, V> Map<K, V> toImmutableMap(Map<K, ? extends V> map) {
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap(map));
            } else {
                Map.Entry entry = (Map.Entry) kotlin.collections.CollectionsKt.first((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = kotlin.collections.MapsKt.emptyMap();
        }
        return result;
    }
}
