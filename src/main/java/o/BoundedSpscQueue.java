/*
 * A single-producer, single-consumer queue built on AtomicReferenceArray buffers. The
 * unsynchronized producer fields need one producer thread, calling offer or offerPair. The
 * consumer thread calls poll, peek and clear, and uses its own buffer, mask and index. When the
 * producer finds no room, it allocates a buffer of the same length and stores a link to it in the
 * old buffer's extra last slot. It then leaves JUMP at the current offset, so the consumer follows
 * the link on reaching it. Elements and indices are written with lazySet, which gives ordered
 * stores, and read with get.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedSpscQueue<T> implements BasicQueue<T> {
    // Marks a slot whose element was written into the next linked buffer
    private static final Object JUMP = new Object();
    /**
     * Caps how far ahead of its index the producer probes for a free slot. It is read once from
     * the system property jctools.spsc.max.lookahead.step and defaults to 4096.
     */
    static final int MAX_LOOK_AHEAD_STEP;
    AtomicReferenceArray<Object> buffer;
    AtomicReferenceArray<Object> consumerBuffer;
    final int consumerMask;
    final AtomicLong consumerIndex = new AtomicLong();
    final int mask;
    /**
     * The probe distance is capacity / 4, capped at MAX_LOOK_AHEAD_STEP; for capacity 16 it is 4.
     */
    int producerLookAhead;
    /**
     * Producer indices below this limit write without probing; only the producer reads or writes
     * it.
     */
    long producerLimit;
    final AtomicLong producerIndex = new AtomicLong();

    static {
        MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public BoundedSpscQueue(int capacityHint) {
        // The mask arithmetic needs capacity to be a power of two; hints below 8 are raised to 8
        // first.
        int capacity = PowerOfTwo.roundUp(Math.max(8, capacityHint));
        // The array has one slot more than capacity: slots 0 to capacity-1 hold elements and the
        // last is reserved for the next-buffer link.
        AtomicReferenceArray<Object> array = new AtomicReferenceArray<>(capacity + 1);
        this.buffer = array;
        this.mask = capacity - 1;
        initLookAhead(capacity);
        this.consumerBuffer = array;
        this.consumerMask = capacity - 1;
        // Example: capacity 16 gives mask 15, look-ahead 4 and a limit of 14, so indices 0 to 13
        // are written without probing.
        this.producerLimit = capacity - 2;
        setProducerIndex(0L);
    }

    @Override // o.BasicQueue
    public boolean offer(T element) {
        if (element == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicReferenceArray<Object> array = this.buffer;
        long index = loadProducerIndex();
        int bufferMask = this.mask;
        int offset = calcOffset(index, bufferMask);
        // At the limit, the producer probes the slot producerLookAhead ahead; if it is empty, the
        // limit moves to one before it. Example: index 14 with look-ahead 4 and mask 15 probes
        // offset 18 & 15 = 2, and if that slot is empty the limit becomes 17.
        if (index >= this.producerLimit) {
            long lookAheadIndex = this.producerLookAhead + index;
            if (getElement(array, calcOffset(lookAheadIndex, bufferMask)) == null) {
                this.producerLimit = lookAheadIndex - 1;
            } else {
                // If even the next slot is occupied, the element goes into a fresh buffer.
                // Otherwise it is written in place without raising the limit.
                if (getElement(array, calcOffset(1 + index, bufferMask)) != null) {
                    resize(array, index, offset, element, bufferMask);
                    return true;
                }
            }
        }
        return offerSlot(array, element, index, offset);
    }

    /**
     * The element is stored before index + 1 is published, so size and isEmpty never count an
     * unwritten slot.
     */
    private boolean offerSlot(AtomicReferenceArray<Object> array, T element, long index, int offset) {
        setElement(array, offset, element);
        setProducerIndex(index + 1);
        return true;
    }

    /**
     * The element goes into the new buffer first, then the link and JUMP into the old one, and the
     * index is published last. This way a consumer that reads JUMP finds the link and the element
     * already stored. Elements still in the old buffer have lower indices, so the consumer reads
     * them before it reaches JUMP.
     */
    private void resize(AtomicReferenceArray<Object> oldBuffer, long index, int offset, T element, long bufferMask) {
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(oldBuffer.length());
        this.buffer = newBuffer;
        // Example: index 30 with mask 15 lets indices 31 to 43 skip probing.
        this.producerLimit = (index + bufferMask) - 1;
        setElement(newBuffer, offset, element);
        linkBuffers(oldBuffer, newBuffer);
        setElement(oldBuffer, offset, JUMP);
        setProducerIndex(index + 1);
    }

    // The last slot of a buffer holds the reference to the next buffer
    private void linkBuffers(AtomicReferenceArray<Object> oldBuffer, AtomicReferenceArray<Object> newBuffer) {
        setElement(oldBuffer, identity(oldBuffer.length() - 1), newBuffer);
    }

    /**
     * Callers pass bufferMask + 1, the last slot. Clearing that slot leaves the old buffer holding
     * no reference to the new one.
     */
    private AtomicReferenceArray<Object> takeAt(AtomicReferenceArray<Object> array, int linkOffset) {
        int offset = identity(linkOffset);
        AtomicReferenceArray<Object> next = (AtomicReferenceArray<Object>) getElement(array, offset);
        setElement(array, offset, null);
        return next;
    }

    @Override // o.BasicQueue
    public T poll() {
        AtomicReferenceArray<Object> array = this.consumerBuffer;
        long index = loadConsumerIndex();
        int bufferMask = this.consumerMask;
        int offset = calcOffset(index, bufferMask);
        // Null means the producer has not written this index yet, so poll returns null. JUMP means
        // the element was written into the linked buffer.
        T element = (T) getElement(array, offset);
        boolean isJump = element == JUMP;
        if (element != null && !isJump) {
            setElement(array, offset, null);
            setConsumerIndex(index + 1);
            return element;
        } else if (isJump) {
            // Every buffer has the same length, so the same index and consumer mask apply in the
            // linked buffer.
            return (T) pollSlot(takeAt(array, bufferMask + 1), index, bufferMask);
        } else {
            return null;
        }
    }

    private T pollSlot(AtomicReferenceArray<Object> array, long index, int bufferMask) {
        this.consumerBuffer = array;
        int offset = calcOffset(index, bufferMask);
        T element = (T) getElement(array, offset);
        if (element != null) {
            setElement(array, offset, null);
            setConsumerIndex(index + 1);
        }
        return element;
    }

    /**
     * On JUMP, peek already switches consumerBuffer and clears the link, so a later poll reads the
     * new buffer directly.
     */
    public T peek() {
        AtomicReferenceArray<Object> array = this.consumerBuffer;
        long index = loadConsumerIndex();
        int bufferMask = this.consumerMask;
        T element = (T) getElement(array, calcOffset(index, bufferMask));
        return element == JUMP ? (T) peekSlot(takeAt(array, bufferMask + 1), index, bufferMask) : element;
    }

    private T peekSlot(AtomicReferenceArray<Object> array, long index, int bufferMask) {
        this.consumerBuffer = array;
        return (T) getElement(array, calcOffset(index, bufferMask));
    }

    @Override // o.BasicQueue
    public void clear() {
        while (true) {
            // The loop ends only when a poll finds nothing and both indices agree, so elements
            // published meanwhile are also removed.
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    /**
     * The consumer index is re-read until it stays unchanged across the producer read, so the
     * difference comes from a consistent pair. Example: consumer 5, producer 9, then consumer 5
     * again gives 4.
     */
    public int size() {
        long consumerIndex = getConsumerIndex();
        while (true) {
            long producerIndex = getProducerIndex();
            long currentConsumerIndex = getConsumerIndex();
            if (consumerIndex == currentConsumerIndex) {
                return (int) (producerIndex - currentConsumerIndex);
            }
            consumerIndex = currentConsumerIndex;
        }
    }

    @Override // o.BasicQueue
    public boolean isEmpty() {
        return getProducerIndex() == getConsumerIndex();
    }

    private void initLookAhead(int capacity) {
        this.producerLookAhead = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP);
    }

    private long getProducerIndex() {
        return this.producerIndex.get();
    }

    private long getConsumerIndex() {
        return this.consumerIndex.get();
    }

    private long loadProducerIndex() {
        return this.producerIndex.get();
    }

    private long loadConsumerIndex() {
        return this.consumerIndex.get();
    }

    private void setProducerIndex(long index) {
        this.producerIndex.lazySet(index);
    }

    private void setConsumerIndex(long index) {
        this.consumerIndex.lazySet(index);
    }

    /**
     * Example: index 18 with mask 15 gives slot 2. The int cast keeps the low bits, which are the
     * only bits the mask uses.
     */
    private static int calcOffset(long index, int bufferMask) {
        return identity((int) index & bufferMask);
    }

    private static void setElement(AtomicReferenceArray<Object> array, int offset, Object value) {
        array.lazySet(offset, value);
    }

    private static <E> Object getElement(AtomicReferenceArray<Object> array, int offset) {
        return array.get(offset);
    }

    /**
     * Publishes two elements with a single index step of 2. The second element is written before
     * the first, so a consumer that sees the first also finds the second.
     */
    public boolean offerPair(T first, T second) {
        AtomicReferenceArray<Object> array = this.buffer;
        long producerIndex = getProducerIndex();
        int bufferMask = this.mask;
        long nextIndex = producerIndex + 2;
        if (getElement(array, calcOffset(nextIndex, bufferMask)) == null) {
            int offset = calcOffset(producerIndex, bufferMask);
            setElement(array, offset + 1, second);
            setElement(array, offset, first);
            setProducerIndex(nextIndex);
        } else {
            // When the slot two ahead is occupied, both elements go into a new buffer at the same
            // offsets. The link and JUMP are then written into the old buffer, as in resize.
            AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(array.length());
            this.buffer = newBuffer;
            int newOffset = calcOffset(producerIndex, bufferMask);
            setElement(newBuffer, newOffset + 1, second);
            setElement(newBuffer, newOffset, first);
            linkBuffers(array, newBuffer);
            setElement(array, newOffset, JUMP);
            setProducerIndex(nextIndex);
        }
        return true;
    }

    private static int identity(int i) {
        return i;
    }
}
