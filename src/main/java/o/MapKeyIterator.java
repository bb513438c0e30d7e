/*
 * Iterates a map's keys by wrapping a LimitInsets cursor that starts at the map's first key. next
 * advances the cursor and returns its last key, and remove acts through the same cursor.
 */
package o;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeyIterator<K, V> implements Iterator<K>, FlowLayoutBuildingBlocks {
    private final LimitInsets<K, V> delegate;

    public MapKeyIterator(LayoutScopeMarker<K, V> map) {
        Intrinsics.checkNotNullParameter((Object) map, "");
        this.delegate = new LimitInsets<>(map.getFirstKey(), map);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final K next() {
        // advance must come before getLastKey, so the key returned is the one just stepped to.
        this.delegate.advance();
        return (K) this.delegate.getLastKey();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
