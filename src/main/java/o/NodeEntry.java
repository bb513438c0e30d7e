/*
 * Mutable Map.Entry view over a map whose values are wrapped in IntrinsicWidthNode.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

final class NodeEntry<K, V> extends KeyValueEntry<K, V> implements Map.Entry<K, V>, MapMarkers.MutableEntry {
    private final Map<K, IntrinsicWidthNode<V>> map;
    private IntrinsicWidthNode<V> node;
    public NodeEntry(Map<K, IntrinsicWidthNode<V>> map, K k, IntrinsicWidthNode<V> intrinsicWidthNode) {
        super(k, intrinsicWidthNode.value());
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(intrinsicWidthNode, "");
        this.map = map;
        this.node = intrinsicWidthNode;
    }
    @Override
    public V getValue() {
        // Reads through the current node rather than the value passed to the superclass
        // constructor, so it reflects any later setValue.
        return this.node.value();
    }

    @Override
    public V setValue(V v) {
        V oldValue = this.node.value();
        // The node is replaced by the result of withValue and then put back under the same key;
        // without that put the map would keep its previous node and never see the new value.
        this.node = this.node.withValue(v);
        this.map.put(getKey(), this.node);
        return oldValue;
    }
}
