/*
 * A BaseMap over a VerticalMinHeight whose third type argument is V, backed by eight fresh
 * IntrinsicSize nodes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalMaxHeight<K, V> extends BaseMap<K, V, V> {
    public VerticalMaxHeight( VerticalMinHeight<K, V> map) {
        super(map, newNodes(map));
    }

    private static <K, V> HorizontalMinWidth[] newNodes(VerticalMinHeight<K, V> map) {
        // The map is checked for null here, before the super constructor receives it.
        Intrinsics.checkNotNull(map, "");
        HorizontalMinWidth[] nodes = new HorizontalMinWidth[8];
        for (int i = 0; i < 8; i += 1) {
            nodes[i] = new IntrinsicSize<>();
        }
        return nodes;
    }
}
