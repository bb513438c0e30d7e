/*
 * Keeps appended values in a chain of fixed-size arrays, so adding never copies earlier elements.
 * Each array has one extra last slot that links to the next array. add writes at the shared
 * position given by lastBlock and index, and links a new array when the current one is full.
 * anyMatch and contains walk the chain from firstBlock and treat the first null slot in an array
 * as the end of its filled part.
 */
package app;

public class AppendOnlyBlockList<T> {

    public interface Matcher<T> extends ValuePredicate<T> {
        @Override
        boolean test(T value);
    }

    final int blockSize;
    final Object[] firstBlock;
    Object[] lastBlock;
    int index;

    public AppendOnlyBlockList(final int blockSize) {
        this.blockSize = blockSize;
        // The extra last slot of each block links to the next block.
        this.firstBlock = new Object[blockSize + 1];
        this.lastBlock = firstBlock;
    }

    /**
     * When index equals blockSize, a new array is linked into the old one's last slot and writing
     * restarts at 0; e.g. with blockSize 2, the third add writes slot 0 of a second array and
     * leaves index at 1.
     */
    public void add(T value) {
        int index = this.index;
        int blockSize = this.blockSize;
        if (index == blockSize) {
            Object[] backingArray = new Object[blockSize + 1];
            this.lastBlock[blockSize] = backingArray;
            this.lastBlock = backingArray;
            index = 0;
        }
        this.lastBlock[index] = value;
        this.index = index + 1;
    }

    /**
     * Only replaces slot 0 of the first array and leaves index unchanged, so with nothing added
     * yet the next add overwrites this value.
     */
    public void setFirst(T value) {
        this.firstBlock[0] = value;
    }

    @SuppressWarnings("unchecked")
    public void anyMatch(Matcher<? super T> channel) {
        Object[] current = this.firstBlock;
        final int blockSize = this.blockSize;
        while (current != null) {
            for (int i = 0; i < blockSize; i++) {
                Object item = current[i];
                if (item != null) {
                    if (channel.test((T) item)) {
                        return;
                    }
                } else {
                    break;
                }
            }
            current = (Object[]) current[blockSize];
        }
    }

    public <U> boolean contains(io.reactivex.Observer<? super U> animation) {
        Object[] current = this.firstBlock;
        final int blockSize = this.blockSize;
        while (current != null) {
            for (int i = 0; i < blockSize; i++) {
                Object item = current[i];
                if (item != null) {
                    // acceptFull hands the stored notification to the observer and returns true
                    // for a terminal one, which ends the scan.
                    if (io.reactivex.internal.util.NotificationLite.acceptFull(item, animation)) {
                        return true;
                    }
                } else {
                    break;
                }
            }
            current = (Object[]) current[blockSize];
        }
        return false;
    }
}
