/*
 * A BaseMap over a VerticalMinHeight whose third type argument is K, backed by eight fresh
 * IntrinsicWidthElement nodes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalMaxWidth<K, V> extends BaseMap<K, V, K> {
    public VerticalMaxWidth( VerticalMinHeight<K, V> map) {
        super(map, createNodes(map));
    }

    private static <K, V> HorizontalMinWidth[] createNodes(VerticalMinHeight<K, V> map) {
        // The map is checked for null here, before the super constructor receives it.
        Intrinsics.checkNotNull(map, "");
        HorizontalMinWidth[] nodes = new HorizontalMinWidth[8];
        for (int i = 0; i < 8; i += 1) {
            nodes[i] = new IntrinsicWidthElement<>();
        }
        return nodes;
    }
}
