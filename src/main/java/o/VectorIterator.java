/*
 * Bidirectional list iterator over a 32-way trie of Object arrays. path caches one array per
 * level, from the root down to the leaf holding the current index. next and previous therefore
 * read the leaf directly and rebuild only the levels whose 5-bit digit rolled over. atEnd marks an
 * index equal to size, where the path stays on the last element.
 */
package o;

import common.Checks;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class VectorIterator<E> extends ListIteratorBase<E> {
    private int depth;
    private Object[] path;
    private boolean atEnd;

    public VectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        Intrinsics.checkNotNullParameter(root, "");
        this.depth = depth;
        this.path = new Object[depth];
        boolean isAtEnd = index == size;
        this.atEnd = isAtEnd;
        this.path[0] = root;
        // At the end there is no element at index, so the path is built for index - 1.
        this.fillPath(index - (isAtEnd ? 1 : 0), 1);
    }

    public final void reset(Object[] root, int index, int size, int depth) {
        Intrinsics.checkNotNullParameter(root, "");
        this.setIndex(index);
        this.setSize(size);
        this.depth = depth;
        // Reuses the existing path array when it is already deep enough.
        if (this.path.length < depth) {
            this.path = new Object[depth];
        }

        Object[] path = this.path;
        path[0] = root;
        this.atEnd = index == size;
        this.fillPath(index - (this.atEnd ? 1 : 0), 1);
    }

    private final void fillPath(int index, int level) {
        // path[i] is chosen by the digit at shift (depth - i) * 5; for example, with depth 2 and
        // index 100, path[1] is root[3], and the element is slot 4 of that leaf.
        int shift = (this.depth - level) * 5;

        for(int i = level; i < this.depth; shift -= 5) {
            Object[] path = this.path;
            Object parent = path[i - 1];
            Checks.checkNotNull(parent, "");
            path[i] = ((Object[])parent)[TrieUtil.indexAt(index, shift)];
            ++i;
        }

    }

    /**
     * Counts how many low 5-bit digits of the new index equal indexBit, 0 after a forward step or
     * 31 after a backward one, and refills the path from the first level that changed. For
     * example, with depth 3, stepping forward to 64 refills only the leaf, while stepping to 1024
     * refills levels 1 and 2.
     */
    private final void popLevels(int indexBit) {
        int shift;
        for(shift = 0; TrieUtil.indexAt(this.getIndex(), shift) == indexBit; shift += 5) {
        }

        if (shift > 0) {
            int levelsUp = this.depth;
            int index = this.getIndex();
            shift /= 5;
            int levelsBelow = levelsUp - 1 - shift + 1;
            this.fillPath(index, levelsBelow);
        }

    }

    private final E currentElement() {
        int mask = 31;
        int index = this.getIndex();
        // The leaf is the last path entry; the low 5 bits of the index pick its slot.
        Object leaf = this.path[this.depth - 1];
        Checks.checkNotNull(leaf, "");
        return (E)((Object[])leaf)[index & mask];
    }

    @Override
    public E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            E element = this.currentElement();
            this.setIndex(this.getIndex() + 1);
            // Reaching size keeps the path on the last element and only sets atEnd.
            if (this.getIndex() == this.getSize()) {
                this.atEnd = true;
            } else {
                this.popLevels(0);
            }

            return element;
        }
    }

    @Override
    public E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            int mask = 31;
            this.setIndex(this.getIndex() - 1);
            // Leaving the end needs no walk: the path already points at the last element, which is
            // the new index.
            if (this.atEnd) {
                this.atEnd = false;
                return this.currentElement();
            } else {
                // Otherwise digits that wrapped to 31 show which levels moved into the previous
                // subtree.
                this.popLevels(mask);
                return this.currentElement();
            }
        }
    }
}
