/*
 * Iterates over a map's entries by driving a LimitInsets cursor built from the map, yielding each
 * position as a getFill entry; hasNext and remove go straight to that cursor, and next delegates
 * to nextEntry.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator<K, V> implements Iterator, FlowLayoutBuildingBlocks {

    private final LimitInsets<K, V> delegate;

    public MapEntryIterator(LayoutScopeMarker<K, V> map) {
        // A null map fails here, before the cursor is built.
        Intrinsics.checkNotNullParameter(map, "");
        this.delegate = new LimitInsets<>(map.e1(), map);
    }

    @Override
    public Object next() {
        return nextEntry();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    // Advances the delegate and wraps the current key and value in an entry.
    public Map.Entry<K, V> nextEntry() {
        IntrinsicWidthNode<V> node = this.delegate.onTransact();
        return new getFill<>(this.delegate.asBinder().asInterface(), this.delegate.INotificationSideChannel(), node);
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
