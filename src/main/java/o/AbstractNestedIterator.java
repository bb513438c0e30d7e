/*
 * Walks the entries of a hash trie using a stack of per-level node iterators, with level 0 on the
 * root. The constructor loads the root and calls advance, and each later next call also ends with
 * advance. advance keeps currentIndex on a level whose iterator has a key ready. It does this by
 * descending through child nodes with findNextIndex and, when a level runs dry, resetting that
 * level and stepping back up to its parent. Once it climbs past level 0 without finding a key,
 * hasMore is cleared. The iterator is read-only, so remove always throws.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractNestedIterator<K, V, T> implements Iterator<T>, MappedMarker {
    /**
     * One iterator per trie level, with index 0 for the root, and currentIndex names the level
     * that holds the next key. findNextIndex writes to iterators[7] when descending from level 6,
     * so the array needs at least eight entries to go that deep.
     */
    private final TrieNodeIterator<K, V, T>[] iterators;
    /**
     * Stays true until advance walks back past level 0 without finding a key. Nothing sets it back
     * to true afterwards.
     */
    private boolean hasMore;
    private int currentIndex;

    public AbstractNestedIterator(HashTrieNode<K, V> root, TrieNodeIterator<K, V, T>[] iterators) {
        Intrinsics.checkNotNull(root, "");
        Intrinsics.checkNotNull(iterators, "");

        this.iterators = iterators;

        this.hasMore = true;

        TrieNodeIterator<K, V, T> rootIterator = this.iterators[0];
        int rootNodeSize = root.entryCount();
        // Twice the entry count, so a root with 3 entries resets level 0 with size 6.
        int requiredSize = rootNodeSize * 2;
        rootIterator.reset(root.getBuffer(), requiredSize);
        this.currentIndex = 0;

        // Positions on the first key at once, so an empty root leaves hasMore false and hasNext is
        // correct before the first next call.
        this.advance();
    }

    protected final TrieNodeIterator<K, V, T>[] getIterators() {
        return iterators;
    }

    /**
     * Only changes the level index; it neither calls advance nor touches hasMore.
     */
    protected final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    // Descends from the given level into child nodes until a level with a key is found; -1 if none.
    private final int findNextIndex(int index) {
        if (iterators[index].hasNextKey()) {
            return index;
        }
        if (iterators[index].hasNextNode()) {
            HashTrieNode<? extends K, ? extends V> childNode = this.iterators[index].currentNode();
            int requiredSize;
            // A child reached from level 6 is loaded into level 7 with its whole buffer length as
            // the size, instead of twice its entry count as at the other levels.
            if (index == 6) {
                requiredSize = childNode.getBuffer().length;
                iterators[index + 1].reset(childNode.getBuffer(), requiredSize);
            } else {
                requiredSize = childNode.entryCount() * 2;
                iterators[index + 1].reset(childNode.getBuffer(), requiredSize);
            }
            // Returns -1 when the child level has neither a key nor a further node, even though
            // this level may still hold more nodes; advance handles that case.
            return this.findNextIndex(index + 1);
        }
        return -1;
    }

    private final void advance() {
        if (this.iterators[this.currentIndex].hasNextKey()) {
            return;
        }
        int i = this.currentIndex;
        // Works upward from the current level toward the root, trying at each level to descend to
        // a key before giving that level up.
        while (-1 < i) {
            int nextIdx = this.findNextIndex(i);
            // If the current child subtree gave nothing, this level moves to its next node and
            // tries once more.
            if (nextIdx == -1 && this.iterators[i].hasNextNode()) {
                this.iterators[i].moveToNextNode();
                nextIdx = this.findNextIndex(i);
            }
            if (nextIdx != -1) {
                this.currentIndex = nextIdx;
                return;
            }

            // Before an exhausted level is left, the parent is moved past the node that led here,
            // so the parent's next search starts at its following node.
            if (i > 0) {
                this.iterators[i - 1].moveToNextNode();
            }
            // Resetting to the empty node's buffer with size 0 leaves this level reporting no keys
            // or nodes until a later descent resets it.
            this.iterators[i].reset(HashTrieNode.Companion.getEmpty().getBuffer(), 0);
            i--;
        }
        hasMore = false;
    }

    protected final K currentKey() {
        // Throws NoSuchElementException once iteration has ended.
        this.checkHasNext();
        return this.iterators[this.currentIndex].currentKey();
    }

    public boolean hasNext() {
        return this.hasMore;
    }

    public T next() {
        this.checkHasNext();
        // Takes the element from the current level, then advances, so hasNext already describes
        // the element after it.
        T result = this.iterators[this.currentIndex].next();
        this.advance();
        return result;
    }

    private final void checkHasNext() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
