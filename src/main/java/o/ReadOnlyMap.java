/*
 * Builds and holds an immutable map. Builder collects entries as alternating key and value slots
 * in one array, and buildImpl hands that array to ArrayReadOnlyMap, sorting it by value and
 * removing duplicates first when a value comparator is set. put, remove, putAll and clear throw,
 * and the key set, the values and the entry set are each built once by subclass hooks and then
 * cached. Serialization replaces the map with SerializedForm, whose parallel key and value arrays
 * are replayed through a fresh Builder on read, so a deserialized map passes the same null and
 * duplicate checks.
 */
package o;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ReadOnlyMap<K, V> implements Map<K, V>, Serializable {
    static final Map.Entry<?, ?>[] EMPTY_ENTRIES = new Map.Entry[0];
    /**
     * Lazily filled caches for the collection views; they are transient and not serialized, since
     * writeReplace substitutes SerializedForm.
     */
    private transient ReadOnlySet<Map.Entry<K, V>> entrySetCache;
    private transient ReadOnlyCollection<V> valuesCache;
    private transient ReadOnlySet<K> keySetCache;

    public static class Builder<K, V> {
        /**
         * The recorded duplicate, if any; strict builds throw its exception both before and after
         * the map is created.
         */
        DuplicateKey error;
        Comparator<? super V> valueComparator;
        /**
         * Key i sits at index 2i and its value at 2i+1, so the array length is twice the entry
         * capacity.
         */
        Object[] entries;
        int size;
        /**
         * True once entries has been handed to a built map; the sorting path then copies it before
         * reordering, and growth resets the flag because the grown array is new.
         */
        boolean entriesShared;

        public Builder() {
            this(4);
        }

        Builder(int initialCapacity) {
            // The default capacity of 4 entries gives 8 slots.
            this.entries = new Object[(initialCapacity * 2)];
            this.size = 0;
            this.entriesShared = false;
        }

        private void ensureCapacity(int minSize) {
            int minLength = minSize * 2;
            Object[] current = this.entries;
            // Grows only when the slots needed exceed the current length; for example, size 4 in 8
            // slots needs 10 slots for a fifth entry.
            if (minLength > current.length) {
                this.entries = Arrays.copyOf(current, ReadOnlyCollection.Builder.newCapacity(current.length, minLength));
                this.entriesShared = false;
            }
        }

        public Builder<K, V> put2(K key, V value) {
            ensureCapacity(this.size + 1);
            // Capacity is secured before the null check, so a rejected pair leaves size unchanged
            // even though the array may already have grown.
            CollectionChecks.checkEntryNotNull(key, value);
            Object[] array = this.entries;
            int count = this.size;
            // With 3 entries stored, the new key goes to index 6 and its value to index 7.
            int index = count * 2;
            array[index] = key;
            array[1 + index] = value;
            this.size = count + 1;
            return this;
        }

        public Builder<K, V> putEntry(Map.Entry<? extends K, ? extends V> entry) {
            return put2(entry.getKey(), entry.getValue());
        }

        public Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
            return putAll(map.entrySet());
        }

        public Builder<K, V> putAll(Iterable<? extends Map.Entry<? extends K, ? extends V>> iterable) {
            // Only a Collection reports its size up front; other iterables grow the array entry by
            // entry.
            if (iterable instanceof Collection) {
                ensureCapacity(this.size + ((Collection) iterable).size());
            }
            for (Map.Entry<? extends K, ? extends V> entry : iterable) {
                putEntry(entry);
            }
            return this;
        }

        private ReadOnlyMap<K, V> buildImpl(boolean strict) {
            if (strict) {
                DuplicateKey duplicateKey = this.error;
                if (duplicateKey != null) {
                    throw duplicateKey.createException();
                }
            }
            int count = this.size;
            Object[] array;
            if (this.valueComparator == null) {
                array = this.entries;
            } else {
                // Sorting happens in place, so an array already given to a built map is copied
                // first, trimmed to count*2 slots.
                if (this.entriesShared) {
                    this.entries = Arrays.copyOf(this.entries, count * 2);
                }
                array = this.entries;
                if (!strict) {
                    // Lenient builds keep the last value for each key and shrink count to the
                    // number of surviving pairs.
                    array = dedupe(array, this.size);
                    if (array.length < this.entries.length) {
                        count = array.length >>> 1;
                    }
                }
                sortEntries(array, count, this.valueComparator);
            }
            this.entriesShared = true;
            ArrayReadOnlyMap map = ArrayReadOnlyMap.createFromBuilder(count, array, this);
            // The error is checked again after createFromBuilder, which receives this builder.
            if (strict) {
                DuplicateKey error2 = this.error;
                if (error2 != null) {
                    throw error2.createException();
                }
            }
            return map;
        }

        /**
         * build is strict: a recorded duplicate key throws IllegalArgumentException.
         */
        public ReadOnlyMap<K, V> build() {
            return buildOrThrow();
        }

        public ReadOnlyMap<K, V> buildOrThrow() {
            return buildImpl(true);
        }

        static <V> void sortEntries(Object[] array, int count, Comparator<? super V> comparator) {
            // Pairs are boxed into entries so that Arrays.sort can move each key with its value;
            // the object sort is stable, so entries that compare equal keep their insertion order.
            Map.Entry[] entryArray = new Map.Entry[count];
            for (int i = 0; i < count; i++) {
                int index = i * 2;
                Object key = array[index];
                Objects.requireNonNull(key);
                Object value = array[index + 1];
                Objects.requireNonNull(value);
                entryArray[i] = new AbstractMap.SimpleImmutableEntry<>(key, value);
            }
            Arrays.sort(entryArray, 0, count, ComparatorOrdering.wrap(comparator).onResultOf(MapSupport.entryValueFunction()));
            // Writes the sorted pairs back into the same interleaved slots.
            for (int i = 0; i < count; i++) {
                int index = i * 2;
                array[index] = entryArray[i].getKey();
                array[index + 1] = entryArray[i].getValue();
            }
        }

        // Keeps the last entry for each key.
        private Object[] dedupe(Object[] array, int count) {
            HashSet seenKeys = new HashSet();
            BitSet duplicates = new BitSet();
            // Scanning from the end marks earlier repeats, so the last occurrence of each key
            // survives; for keys a, b, a, the bit for index 0 is set and the result is b, then a
            // with its second value.
            for (int i = count - 1; i >= 0; i--) {
                Object key = array[i * 2];
                Objects.requireNonNull(key);
                if (!seenKeys.add(key)) {
                    duplicates.set(i);
                }
            }
            if (duplicates.isEmpty()) {
                return array;
            }
            // The result holds two slots per surviving entry; for example, 3 entries with 1
            // duplicate give 4 slots.
            Object[] result = new Object[((count - duplicates.cardinality()) * 2)];
            int writeIndex = 0;
            int readIndex = 0;
            while (readIndex < count * 2) {
                // readIndex walks slots, so readIndex >>> 1 is the entry index; kept pairs are
                // copied in their original order.
                if (!duplicates.get(readIndex >>> 1)) {
                    int valueWriteIndex = writeIndex + 1;
                    Object key = array[readIndex];
                    Objects.requireNonNull(key);
                    int valueReadIndex = readIndex + 1;
                    result[writeIndex] = key;
                    writeIndex = valueWriteIndex + 1;
                    Object value = array[valueReadIndex];
                    Objects.requireNonNull(value);
                    result[valueWriteIndex] = value;
                    readIndex = valueReadIndex + 1;
                } else {
                    readIndex += 2;
                }
            }
            return result;
        }

        static final class DuplicateKey {
            private final Object key;
            private final Object firstValue;
            private final Object secondValue;

            DuplicateKey(Object key, Object firstValue, Object secondValue) {
                this.key = key;
                this.firstValue = firstValue;
                this.secondValue = secondValue;
            }

            IllegalArgumentException createException() {
                String keyText = String.valueOf(this.key);
                String firstText = String.valueOf(this.firstValue);
                String keyText2 = String.valueOf(this.key);
                String secondText = String.valueOf(this.secondValue);
                // 39 is the length of the fixed text: 32 for the prefix, 5 for " and " and 1 for
                // each "=".
                StringBuilder sb = new StringBuilder(keyText.length() + 39 + firstText.length() + keyText2.length() + secondText.length());
                // The message reads, for example, "Multiple entries with same key: a=1 and a=2".
                sb.append("Multiple entries with same key: ");
                sb.append(keyText);
                sb.append("=");
                sb.append(firstText);
                sb.append(" and ");
                sb.append(keyText2);
                sb.append("=");
                sb.append(secondText);
                return new IllegalArgumentException(sb.toString());
            }
        }
    }

    public static <K, V> ReadOnlyMap<K, V> of(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4) {
        // Each pair is null-checked before the interleaved array is built; the count of 4 tells
        // ArrayReadOnlyMap how many pairs the array holds.
        CollectionChecks.checkEntryNotNull(k, v);
        CollectionChecks.checkEntryNotNull(k2, v2);
        CollectionChecks.checkEntryNotNull(k3, v3);
        CollectionChecks.checkEntryNotNull(k4, v4);
        return ArrayReadOnlyMap.create(4, new Object[]{k, v, k2, v2, k3, v3, k4, v4});
    }

    public static <K, V> ReadOnlyMap<K, V> of(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        CollectionChecks.checkEntryNotNull(k, v);
        CollectionChecks.checkEntryNotNull(k2, v2);
        CollectionChecks.checkEntryNotNull(k3, v3);
        CollectionChecks.checkEntryNotNull(k4, v4);
        CollectionChecks.checkEntryNotNull(k5, v5);
        return ArrayReadOnlyMap.create(5, new Object[]{k, v, k2, v2, k3, v3, k4, v4, k5, v5});
    }

    @SafeVarargs
    public static <K, V> ReadOnlyMap<K, V> copyOf(Map.Entry<? extends K, ? extends V>... entries) {
        // Wrapping the array as a list lets the Iterable overload presize from its size.
        return copyOf(Arrays.asList(entries));
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    public static <K, V> ReadOnlyMap<K, V> copyOf(Iterable<? extends Map.Entry<? extends K, ? extends V>> iterable) {
        // Presizes to the collection's size, or else to the default of 4 entries; build is strict,
        // so a recorded duplicate throws.
        int i = 4;
        if (iterable instanceof Collection) {
            i = ((Collection) iterable).size();
        }
        Builder builder = new Builder(i);
        builder.putAll(iterable);
        return builder.build();
    }

    ReadOnlyMap() {
    }

    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean containsKey(Object key) {
        // Treats a null from get as absence; Builder and of null-check every value they accept.
        return get(key) != null;
    }

    public boolean containsValue(Object value) {
        return valuesView().contains(value);
    }

    public abstract V get(Object key);

    public final V getOrDefault(Object key, V defaultValue) {
        V value = get(key);
        return value != null ? value : defaultValue;
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        return entrySetView();
    }

    public ReadOnlySet<Map.Entry<K, V>> entrySetView() {
        // Built on the first call and reused afterwards; keySetView and valuesView follow the same
        // pattern.
        ReadOnlySet<Map.Entry<K, V>> cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        ReadOnlySet<Map.Entry<K, V>> buildEntrySet = buildEntrySet();
        this.entrySetCache = buildEntrySet;
        return buildEntrySet;
    }

    abstract ReadOnlySet<Map.Entry<K, V>> buildEntrySet();

    @Override // java.util.Map
    public Set<K> keySet() {
        return keySetView();
    }

    public ReadOnlySet<K> keySetView() {
        ReadOnlySet<K> cached = this.keySetCache;
        if (cached != null) {
            return cached;
        }
        ReadOnlySet<K> buildKeySet = buildKeySet();
        this.keySetCache = buildKeySet;
        return buildKeySet;
    }

    abstract ReadOnlySet<K> buildKeySet();

    @Override // java.util.Map
    public Collection<V> values() {
        return valuesView();
    }

    public ReadOnlyCollection<V> valuesView() {
        ReadOnlyCollection<V> cached = this.valuesCache;
        if (cached != null) {
            return cached;
        }
        ReadOnlyCollection<V> buildValues = buildValues();
        this.valuesCache = buildValues;
        return buildValues;
    }

    abstract ReadOnlyCollection<V> buildValues();

    public boolean equals(Object other) {
        return MapSupport.mapEquals(this, other);
    }

    public int hashCode() {
        // Recomputed from the entry set on every call; nothing is cached.
        return SetSupport.setHashCode(entrySetView());
    }

    public String toString() {
        return MapSupport.mapToString(this);
    }

    /**
     * Serialization writes SerializedForm in place of this map, so the fields of subclasses are
     * not serialized.
     */
    Object writeReplace() {
        return new SerializedForm<>(this);
    }

    static class SerializedForm<K, V> implements Serializable {
        private final Object keys;
        private final Object values;

        SerializedForm(ReadOnlyMap<K, V> map) {
            Object[] keyArray = new Object[map.size()];
            Object[] valueArray = new Object[map.size()];
            int i = 0;
            // Iterates in entry order, so index i of both arrays holds one pair.
            Iterator it = map.entrySetView().readOnlyIterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                keyArray[i] = entry.getKey();
                valueArray[i] = entry.getValue();
                i++;
            }
            this.keys = keyArray;
            this.values = valueArray;
        }

        final Object readResolve() {
            Object storedKeys = this.keys;
            // The constructor above always stores an Object[], which is never a ReadOnlySet, so
            // its forms take rebuild; the set branch reads forms whose fields hold a ReadOnlySet
            // and a ReadOnlyCollection, stepping both iterators together.
            if (!(storedKeys instanceof ReadOnlySet)) {
                return rebuild();
            }
            ReadOnlySet keySet = (ReadOnlySet) storedKeys;
            ReadOnlyCollection valueCollection = (ReadOnlyCollection) this.values;
            Builder newBuilder = newBuilder(keySet.size());
            Iterator it = keySet.readOnlyIterator();
            Iterator it2 = valueCollection.readOnlyIterator();
            while (it.hasNext()) {
                newBuilder.put2(it.next(), it2.next());
            }
            return newBuilder.buildOrThrow();
        }

        final Object rebuild() {
            Object[] keyArray = (Object[]) this.keys;
            Object[] valueArray = (Object[]) this.values;
            // Presized to the key count; buildOrThrow rejects a recorded duplicate just as a
            // direct build would.
            Builder newBuilder = newBuilder(keyArray.length);
            for (int i = 0; i < keyArray.length; i++) {
                newBuilder.put2(keyArray[i], valueArray[i]);
            }
            return newBuilder.buildOrThrow();
        }

        Builder<K, V> newBuilder(int i) {
            return new Builder<>(i);
        }
    }
}
