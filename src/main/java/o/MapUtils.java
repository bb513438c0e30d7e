/*
 * Map helpers that convert entries to ValuePair lists or a LazySequence, compare maps by their
 * entry sets, format them as text, and map an entry to its key or value through EntryFunction.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

class MapUtils extends accessplaceInBox {
    public MapUtils() {
    }

    public static <K, V> List<ValuePair<K, V>> toPairs(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // Empty maps give CollectionFunctions.onTransact(), and one-entry maps give
        // CollectionFunctions.asBinder of that pair; larger maps give an ArrayList of pairs in the
        // map's iteration order.
        if (map.size() == 0) {
            return CollectionFunctions.onTransact();
        }
        Iterator<? extends Map.Entry<? extends K, ? extends V>> it = map.entrySet().iterator();
        // Checked again so that a map whose iterator yields nothing still takes the empty path,
        // whatever its size reports.
        if (!it.hasNext()) {
            return CollectionFunctions.onTransact();
        }
        Map.Entry<? extends K, ? extends V> next = it.next();
        if (!it.hasNext()) {
            return CollectionFunctions.asBinder(new ValuePair(next.getKey(), next.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new ValuePair(next.getKey(), next.getValue()));
        do {
            Map.Entry<? extends K, ? extends V> next2 = it.next();
            arrayList.add(new ValuePair(next2.getKey(), next2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }

    public static <K, V> LazySequence<Map.Entry<K, V>> entries(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        return CollectionFunctions.onTransact((Iterable) map.entrySet());
    }

    static <V> Mapper<Map.Entry<?, V>, V> valueFunction() {
        // Casts the shared VALUE constant to the requested generic types, so every call returns
        // the same object.
        return (Mapper<Map.Entry<?, V>, V>)(Mapper)EntryFunction.VALUE;
    }
    
    static boolean mapEquals(final Map<?, ?> map, final Object o) {
        // The maps are equal when the other object is a Map with an equal entry set, whatever its
        // implementation.
        return map == o || (o instanceof Map && map.entrySet().equals(((Map)o).entrySet()));
    }
    
    static String mapToString(final Map<?, ?> map) {
        final StringBuilder newBuilder = BuilderFactory.newBuilder(map.size());
        newBuilder.append('{');
        // n is 1 only before the first entry, so no separator precedes it; two entries produce
        // text such as "{a=1, b=2}".
        int n = 1;
        for (final Map.Entry<?, ?> entry : map.entrySet()) {
            if (n == 0) {
                newBuilder.append(", ");
            }
            n = 0;
            newBuilder.append(entry.getKey());
            newBuilder.append('=');
            newBuilder.append(entry.getValue());
        }
        return newBuilder.append('}').toString();
    }
    
    /**
     * KEY maps an entry to its key and VALUE maps it to its value.
     */
    enum EntryFunction implements Mapper<Map.Entry<?, ?>, Object>
    {
        KEY {
            @Override
            public Object map(final Map.Entry<?, ?> entry) {
                return extractKey(entry);
            }
            
            public Object extractKey(final Map.Entry<?, ?> entry) {
                return entry.getKey();
            }
        }, 
        VALUE {
            @Override
            public Object map(final Map.Entry<?, ?> entry) {
                return extractValue(entry);
            }
            
            public Object extractValue(final Map.Entry<?, ?> entry) {
                return entry.getValue();
            }
        };
    }
}
