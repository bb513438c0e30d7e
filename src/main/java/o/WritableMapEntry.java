/*
 * Map entry tied to an owning BackingMap that keeps its own current value; setValue updates that
 * value, then writes it through to the owner under the same key and returns the previous value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

final class WritableMapEntry<K, V> extends SimpleMapEntry<K, V> implements Map.Entry<K, V>, MutableMarkers.Entry {
    private final BackingMap<K, V> map;
    private V value;

    public WritableMapEntry(BackingMap<K, V> owner, K k, V v) {
        super(k, v);
        // A null owner throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(owner, "");
        this.map = owner;
        this.value = v;
    }

    /**
     * Changes only this entry's copy; the owner map is not updated.
     */
    public void updateValue(V v) {
        this.value = v;
    }

    @Override // Map$Entry
    public V getValue() {
        return this.value;
    }

    @Override // Map$Entry
    public V setValue(V v) {
        V oldValue = getValue();
        updateValue(v);
        this.map.putValue(getKey(), v);
        return oldValue;
    }
}
