/*
 * Builds a key-value registry on top of a FlowLayoutOverflowState. Reads and the name come
 * directly from that state. setIfAbsent writes to it only when no value is present, and resolve
 * goes through the interface's Defaults helper.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StateBackedRegistry<K, V> implements WithAlignmentLineBlockElement<K, V> {
    private final FlowLayoutOverflowState<K, V> state;

    public StateBackedRegistry(FlowLayoutOverflowState<K, V> state) {
        Intrinsics.checkNotNullParameter(state, "");
        this.state = state;
    }

    @Override
    public V resolve(K key) {
        // Passes this registry to the interface's default resolve, so that logic can call back
        // into get or setIfAbsent here.
        return WithAlignmentLineBlockElement.Defaults.resolve(this, key);
    }

    @Override
    public String getName() {
        return this.state.getName();
    }

    // Stores the value only if none is set; returns the existing value when it differs, otherwise null.
    @Override
    public V setIfAbsent(K key, V value) {
        // For example, if the state holds k to "a", then setIfAbsent(k, "a") returns null and
        // setIfAbsent(k, "b") returns "a", leaving "a" stored. A key whose stored value reads as
        // null is treated as absent and gets overwritten.
        V current = this.state.get(key);
        if (current == null) {
            this.state.set(key, value);
            return null;
        } else if (Intrinsics.areEqual(current, value)) {
            return null;
        } else {
            return current;
        }
    }

    @Override
    public V get(K key) {
        return this.state.get(key);
    }
}
