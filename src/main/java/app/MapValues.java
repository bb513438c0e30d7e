/*
 * Combines a live view of a LinkedValueMap's values with static typed getters for maps with String
 * keys. The view passes size and contains straight to the map and iterates with MapValueIterator.
 * Each getter follows one chain. The default-taking form reads the key. The $default form supplies
 * null or false when bit 2 of its mask is set. The throwing form calls the $default form and
 * raises MissingKeyException on a null result.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A read-only view whose size, contains and iteration read the map on every call.
 * Typed reads from a loosely typed map. An absent, null or wrongly typed value yields the caller's
 * default. The one-argument forms throw MissingKeyException instead.
 */
public final class MapValues<K, V> extends BaseCollection<V> implements FrozenCollection<V> {
    private final LinkedValueMap<K, V> source;

    public MapValues(LinkedValueMap<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.source = map;
    }

    @Override
    public int getSize() {
        // The size is read from the map on each call, so it tracks later additions and removals.
        return this.source.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.source.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        // Each call starts a fresh walk from the map's current head.
        return new MapValueIterator(this.source);
    }

    /**
     * Throws only when the key is absent or maps to null; any other value, of any type, comes back
     * as its toString.
     */
    public static final String getString(Map<String, ?> receiver, String str) throws MissingKeyException {
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        String string$default = getString$default(receiver, str, null, 2, null);
        if (string$default != null) {
            return string$default;
        }
        throw new MissingKeyException(str);
    }

    /**
     * Bit 2 of i set means the caller gave no default, so null is used; otherwise str2 passes
     * through unchanged.
     */
    public static String getString$default(Map map, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        return getString(map, str, str2);
    }

    public static final String getString(Map<String, ?> receiver, String str, String str2) {
        String str3;
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        Object obj = receiver.get(str);
        // Any non-null value becomes its text, so 42 gives "42"; an absent or null entry, or a
        // toString returning null, yields str2.
        return (obj == null || (str3 = obj.toString()) == null) ? str2 : str3;
    }

    /**
     * There is no throwing form for ints.
     */
    public static final int getInt(Map<String, ?> receiver, String str, int i) {
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        Object obj = receiver.get(str);
        // An Integer is returned as is.
        if (obj instanceof Integer) {
            return ((Number) obj).intValue();
        }
        // A Double is truncated toward zero, so 3.9 gives 3 and -3.9 gives -3; NaN gives 0 and
        // out-of-range values clamp to the int limits. A Long, Float or numeric string gives the
        // default i.
        return obj instanceof Double ? (int) ((Number) obj).doubleValue() : i;
    }

    public static boolean getBoolean$default(Map map, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            // Without an explicit default, a missing flag reads as false.
            z = false;
        }
        return getBoolean(map, str, z);
    }

    public static final boolean getBoolean(Map<String, ?> receiver, String str, boolean z) {
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        Object obj = receiver.get(str);
        Boolean bool = null;
        // Only a real Boolean counts; the string "true" or the number 1 gives the default z.
        if (obj instanceof Boolean) {
            bool = (Boolean) obj;
        }
        return bool != null ? bool.booleanValue() : z;
    }

    /**
     * Throws when the value is absent, null or not a Map.
     */
    public static final Map<String, ?> getMap(Map<String, ?> receiver, String str) throws MissingKeyException {
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        Map<String, ?> map = getMap$default(receiver, str, null, 2, null);
        if (map != null) {
            return map;
        }
        throw new MissingKeyException(str);
    }

    public static Map getMap$default(Map map, String str, Map map2, int i, Object obj) {
        if ((i & 2) != 0) {
            map2 = null;
        }
        return getMap(map, str, map2);
    }

    public static final Map<String, Object> getMap(Map<String, ?> receiver, String str, Map<String, ?> map) {
        Map<String, Object> map2;
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        Object obj = receiver.get(str);
        // The cast is unchecked, so the found map's keys are not verified to be Strings.
        if (obj instanceof Map) {
            map2 = (Map) obj;
        } else {
            map2 = null;
        }
        // The caller's default is returned as is, including null.
        return map2 == null ? (Map<String, Object>) map : map2;
    }

    /**
     * Throws when the value is absent, null or not a List.
     */
    public static final List<?> getList(Map<String, ?> receiver, String str) throws MissingKeyException {
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        List<?> list$default = getList$default(receiver, str, null, 2, null);
        if (list$default != null) {
            return list$default;
        }
        throw new MissingKeyException(str);
    }

    public static List getList$default(Map map, String str, List list, int i, Object obj) {
        if ((i & 2) != 0) {
            list = null;
        }
        return getList(map, str, list);
    }

    public static final List<Object> getList(Map<String, ?> receiver, String str, List<?> list) {
        List<Object> list2;
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(str, "");
        Object obj = receiver.get(str);
        // Only a java.util.List qualifies; arrays, sets and other collections fall back to the
        // default.
        if (obj instanceof List) {
            list2 = (List) obj;
        } else {
            list2 = null;
        }
        return list2 == null ? (List<Object>) list : list2;
    }
}
