package o;

import java.util.Map;

public final class MapUtils
{
    /**
     * One shared VALUE instance serves every value type. The cast only changes the generic type,
     * not the object.
     */
    static <V> Mapper<Map.Entry<?, V>, V> valueFunction() {
        return (Mapper<Map.Entry<?, V>, V>)(Mapper)EntryFunction.VALUE;
    }
    
    static boolean mapEquals(final Map<?, ?> map, final Object o) {
        // Compares entry sets, so maps of different implementations with the same entries are
        // equal.
        return map == o || (o instanceof Map && map.entrySet().equals(((Map)o).entrySet()));
    }
    
    static String mapToString(final Map<?, ?> map) {
        // The builder is presized at 8 chars per entry.
        final StringBuilder newBuilder = BuilderFactory.newBuilder(map.size());
        newBuilder.append('{');
        // n is 1 only before the first entry, so the output reads "{a=1, b=2}" with no leading
        // separator.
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
