/*
 * Gives a list iterator whose cursor runs from the start index up to a fixed size, while
 * subclasses supply each element through elementAt.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedIterator<E> extends SharedTransitionScopePlaceHolderSizeCompanion<E> {
    private final int size;
    /**
     * The cursor sits between elements: next reads at index and then advances, previous steps back
     * and then reads, so next followed by previous returns the same element.
     */
    private int index;

    protected IndexedIterator(int size, int index) {
        // Runs setRenderInOverlayDuringTransition.onTransact on the start index and size before
        // either is stored.
        setRenderInOverlayDuringTransition.onTransact(index, size);
        this.size = size;
        this.index = index;
    }

    protected abstract E elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at 0.
        return this.index - 1;
    }
}
