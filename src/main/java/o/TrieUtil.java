/*
 * Index helpers for a 32-way trie with 5-bit levels, plus access to the shared empty node.
 */
package o;

public final class TrieUtil {
    public static final <E> TrieNode<E> emptyNode() {
        return PersistentVector.EMPTY.node();
    }

    public static final int indexAt(int index, int levelBits) {
        // Picks the 5-bit digit at levelBits; for example, index 100 with levelBits 5 gives 3.
        return index >> levelBits & 31;
    }

    public static final int tailOffset(int size) {
        // Rounds size - 1 down to a multiple of 32; for example, size 70 gives 64.
        return size - 1 & -32;
    }
}
