/*
 * Insertion-ordered map that can be made read-only: after freeze, every mutator that calls
 * checkMutable throws UnsupportedOperationException, and no method makes it mutable again. Keys
 * and values added through put or putAll are first passed to ProtoMapFieldSupport.e1. Equality
 * compares byte[] values by content, and hashing sums per-entry key and value hashes, so both
 * ignore insertion order.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * One shared frozen empty instance; the unchecked cast in empty() cannot let wrong-typed
     * entries in, because every put on it throws.
     */
    private static final FrozenLinkedMap<?, ?> EMPTY;
    static {
        EMPTY = new FrozenLinkedMap<Object, Object>();
        EMPTY.freeze();
    }

    private boolean isMutable = true;

    private FrozenLinkedMap() {
    }

    private FrozenLinkedMap(final Map<K, V> m) {
        super(m);
    }

    public static <K, V> FrozenLinkedMap<K, V> empty() {
        return (FrozenLinkedMap<K, V>) EMPTY;
    }

    public void putAllFrom(FrozenLinkedMap<K, V> other) {
        checkMutable();
        // checkMutable runs first, so a frozen map throws even when other is empty.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the immutable shared empty set.
        return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        // Keys and values each pass through ProtoMapFieldSupport.e1 before they are stored; putAll does the
        // same through checkEntries.
        ProtoMapFieldSupport.e1(key);
        ProtoMapFieldSupport.e1(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        checkEntries(map);
        super.putAll(map);
    }

    @Override
    public V remove(final Object key) {
        checkMutable();
        return super.remove(key);
    }

    private static void checkEntries(final Map<?, ?> m) {
        for (final Object key : m.keySet()) {
            ProtoMapFieldSupport.e1(key);
            ProtoMapFieldSupport.e1(m.get(key));
        }
    }

    private static boolean valuesEqual(Object a, Object b) {
        if ((a instanceof byte[]) && (b instanceof byte[])) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    /**
     * Works on any pair of maps: sizes must match and every key of thisMap must be present in
     * otherMap with an equal value, byte arrays compared element by element.
     */
    static <K, V> boolean mapsEqual(final Map<K, V> thisMap, final Map<K, V> otherMap) {
        if (thisMap == otherMap) {
            return true;
        }
        if (thisMap.size() != otherMap.size()) {
            return false;
        }
        for (final Map.Entry<K, V> entry : thisMap.entrySet()) {
            if (!otherMap.containsKey(entry.getKey())) {
                return false;
            }
            final V value = entry.getValue();
            final V oValue = otherMap.get(entry.getKey());
            if (!valuesEqual(value, oValue)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean equals(final Object o) {
        return (o instanceof Map) && mapsEqual(this, (Map) o);
    }

    private static int hashOf(Object o) {
        if (o instanceof byte[]) {
            return ProtoMapFieldSupport.asBinder((byte[]) o);
        }

        // Values of type ProtoMapFieldSupport.asInterface cannot be hashed, so hashCode throws for any map
        // that holds one.
        if (o instanceof ProtoMapFieldSupport.asInterface) {
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    static <K, V> int hashMap(final Map<K, V> m) {
        // Example: entries whose key and value hashes are (1, 2) and (4, 4) give (1 ^ 2) + (4 ^ 4)
        // = 3 + 0 = 3; addition makes entry order irrelevant.
        int result = 0;
        for (final Map.Entry<K, V> entry : m.entrySet()) {
            result += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return result;
    }

    /**
     * Returns the hash code for this object.
     */
    @Override
    public int hashCode() {
        return hashMap(this);
    }

    public FrozenLinkedMap<K, V> copy() {
        // The copy is mutable even when this map is frozen, since new instances start with
        // isMutable true.
        return isEmpty() ? new FrozenLinkedMap<K, V>() : new FrozenLinkedMap<>(this);
    }

    public void freeze() {
        this.isMutable = false;
    }

    public boolean isMutable() {
        return isMutable;
    }

    private void checkMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }
}
