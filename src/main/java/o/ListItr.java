/*
 * Iterates a list that keeps its leading elements in a root array walked by a slice iterator and
 * the remaining ones in a tail array. The cursor is held by the IndexListIterator base, which is
 * read with INotificationSideChannel() and set with onTransact(int). Every operation first
 * compares expectedModCount with source.asInterface() and throws ConcurrentModificationException
 * on a mismatch. add and remove call reset afterward, and set calls updateSlice, so the iterator
 * stays usable after its own changes.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class ListItr<T> extends IndexListIterator<T> implements ListIterator<T>, FlowLayoutBuildingBlocksWrapInfo {
    private final calculateBottomPaddingD9Ej5fM<T> source;
    /**
     * Count taken from source.asInterface() at construction and after this iterator's own changes;
     * if the list changes any other way the next check throws.
     */
    private int expectedModCount;
    /**
     * Position of the element last returned by next or previous, or -1 when there is none; remove
     * and set throw IllegalStateException while it is -1.
     */
    private int lastReturned;
    /**
     * Null when the source has no root array, and then every element is read straight from the
     * tail.
     */
    private calculateRightPaddingu2uoSUM<? extends T> sliceIterator;

    public ListItr(calculateBottomPaddingD9Ej5fM<T> source, int i) {
        super(i, source.size());
        Intrinsics.checkNotNullParameter((Object) source, "");
        this.source = source;
        this.expectedModCount = source.asInterface();
        this.lastReturned = -1;
        updateSlice();
    }

    @Override
    public T previous() {
        checkForComodification();
        asInterface();
        // previous yields the element just before the cursor, so that position is recorded before
        // the cursor moves.
        this.lastReturned = INotificationSideChannel() - 1;
        calculateRightPaddingu2uoSUM<? extends T> trieIterator = this.sliceIterator;
        if (trieIterator == null) {
            Object[] tail = this.source.INotificationSideChannel();
            onTransact(INotificationSideChannel() - 1);
            return (T) tail[INotificationSideChannel()];
        } else if (INotificationSideChannel() > trieIterator.e1()) {
            Object[] tail = this.source.INotificationSideChannel();
            onTransact(INotificationSideChannel() - 1);
            return (T) tail[INotificationSideChannel() - trieIterator.e1()];
        } else {
            // Otherwise the slice iterator steps back on its own, while the cursor is lowered to
            // stay in step with it.
            onTransact(INotificationSideChannel() - 1);
            return trieIterator.previous();
        }
    }

    @Override
    public T next() {
        checkForComodification();
        onTransact();
        this.lastReturned = INotificationSideChannel();
        calculateRightPaddingu2uoSUM<? extends T> trieIterator = this.sliceIterator;
        if (trieIterator == null) {
            Object[] tail = this.source.INotificationSideChannel();
            int index = INotificationSideChannel();
            onTransact(index + 1);
            return (T) tail[index];
        } else if (trieIterator.hasNext()) {
            onTransact(INotificationSideChannel() + 1);
            return trieIterator.next();
        } else {
            Object[] tail = this.source.INotificationSideChannel();
            int index = INotificationSideChannel();
            onTransact(index + 1);
            // For example, with e1() at 32 and the cursor at 32, tail[0] is returned and the
            // cursor becomes 33.
            return (T) tail[index - trieIterator.e1()];
        }
    }

    private final void reset() {
        // Called after add or remove, it rereads the size bound, the count and the slice;
        // lastReturned becomes -1, so a second remove or set without a new move throws.
        asInterface(this.source.size());
        this.expectedModCount = this.source.asInterface();
        this.lastReturned = -1;
        updateSlice();
    }

    private final void updateSlice() {
        Object[] root = this.source.asBinder();
        if (root == null) {
            this.sliceIterator = null;
            return;
        }
        int tailOffset = calculateTopPaddingD9Ej5fM.e1(this.source.size());
        int trieIndex = FlowLayoutKtFlowColumn1.e1(INotificationSideChannel(), tailOffset);
        // For example, a source.e1() of 10 gives a height of 3.
        int height = (this.source.e1() / 5) + 1;
        calculateRightPaddingu2uoSUM<? extends T> trieIterator = this.sliceIterator;
        // The first call creates the slice iterator; later calls reuse it and pass the new root,
        // index, offset and height through asBinder.
        if (trieIterator == null) {
            this.sliceIterator = new calculateRightPaddingu2uoSUM<>(root, trieIndex, tailOffset, height);
        } else {
            Intrinsics.checkNotNull((Object) trieIterator);
            trieIterator.asBinder(root, trieIndex, tailOffset, height);
        }
    }

    @Override
    public void add(T t) {
        checkForComodification();
        this.source.add(INotificationSideChannel(), t);
        // The cursor moves past the inserted element, so next returns the element that came after
        // the insertion point.
        onTransact(INotificationSideChannel() + 1);
        reset();
    }

    @Override
    public void remove() {
        checkForComodification();
        checkLastReturned();
        calculateBottomPaddingD9Ej5fM<T> list = this.source;
        int i = this.lastReturned;
        list.remove(i);
        // After next the removed element sat before the cursor, so the cursor drops to its
        // position. For example, if next returned index 3, the cursor goes from 4 to 3. After
        // previous the cursor already points there.
        if (i < INotificationSideChannel()) {
            onTransact(this.lastReturned);
        }
        reset();
    }

    @Override
    public void set(T t) {
        checkForComodification();
        checkLastReturned();
        this.source.set(this.lastReturned, t);
        // The count is reread so this iterator's own set does not fail the next check, and the
        // slice is rebuilt against the source's current root.
        this.expectedModCount = this.source.asInterface();
        updateSlice();
    }

    private final void checkForComodification() {
        if (this.expectedModCount != this.source.asInterface()) {
            throw new ConcurrentModificationException();
        }
    }

    private final void checkLastReturned() {
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
    }
}
