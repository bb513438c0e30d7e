/*
 * Base cursor over one trie node's buffer. The first dataSize slots hold keys and values
 * interleaved, and the remaining slots hold child nodes. Callers reset the cursor onto a buffer,
 * step through the keys two slots at a time, then move through the child nodes one slot at a time.
 * The Assertions checks enforce that order. Subclasses read the buffer and index through the
 * protected accessors to build each element, and removal is refused.
 */
package common;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeIteratorBase<K, V, T> implements Iterator<T>, KMappedMarker {
    // Number of buffer slots that hold key/value pairs; later slots hold child nodes.
    private int dataSize;
    /**
     * Starts on the empty node's buffer, so the cursor never holds a null buffer before its first
     * reset.
     */
    private Object[] buffer = TrieNode.Companion.getEMPTY$kotlinx_collections_immutable().getBuffer$kotlinx_collections_immutable();
    private int index;

    protected final Object[] getElements() {
        return this.buffer;
    }

    protected final int getIndex() {
        return this.index;
    }

    protected final void setIndex(int i) {
        this.index = i;
    }

    public final void reset(Object[] objects, int size, int start) {
        Intrinsics.checkNotNullParameter(objects, "");
        this.buffer = objects;
        this.dataSize = size;
        this.index = start;
    }

    /**
     * Starts at slot 0, the first key.
     */
    public final void reset(Object[] objects, int size) {
        Intrinsics.checkNotNullParameter(objects, "");
        reset(objects, size, 0);
    }

    public final boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public final K currentKey() {
        Assertions.check(hasNextKey());
        // The cursor stops on key slots; each key is followed by its value in the next slot.
        return (K) this.buffer[this.index];
    }

    public final void moveToNextKey() {
        Assertions.check(hasNextKey());
        // Example: with dataSize 4 the cursor visits slots 0 and 2, then reaches 4, where
        // hasNextKey becomes false.
        this.index += 2;
    }

    public final boolean hasNextNode() {
        boolean z = true;
        Assertions.check(this.index >= this.dataSize);
        // Child nodes fill the slots from dataSize to the end of the buffer.
        if (this.index >= this.buffer.length) {
            z = false;
        }
        return z;
    }

    public final TrieNode<? extends K, ? extends V> currentNode() {
        Assertions.check(hasNextNode());
        Object obj = this.buffer[this.index];
        Intrinsics.checkNotNull(obj, "");
        return (TrieNode) obj;
    }

    public final void moveToNextNode() {
        Assertions.check(hasNextNode());
        this.index++;
    }

    @Override
    public boolean hasNext() {
        // Only key slots count here; moving down into child nodes is left to the caller.
        return hasNextKey();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
