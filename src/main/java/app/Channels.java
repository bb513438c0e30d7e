/*
 * Chooses a channel implementation from a capacity and an overflow policy: suspend-on-full
 * requests get a BufferedChannel, other policies get a ConflatedBufferedChannel, and createDefault
 * first swaps in defaults picked by a bit mask.
 */
package app;

public final class Channels {
    /**
     * Each set bit in mask replaces one argument: bit 1 sets capacity to 0, bit 2 sets the policy
     * to SUSPEND, and bit 4 drops the callback; for example, mask 5 keeps only the given policy.
     */
    public static Channel createDefault(int capacity, BufferOverflow onBufferOverflow, Func1 onUndeliveredElement, int mask, Object marker) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((mask & 4) != 0) {
            onUndeliveredElement = null;
        }
        return create(capacity, onBufferOverflow, onUndeliveredElement);
    }

    public static final <E> Channel<E> create(int capacity, BufferOverflow onBufferOverflow, Func1<? super E, NoResult> onUndeliveredElement) {
        // Capacity -2 uses Channel.Factory.defaultCapacity() when suspending, and a one-slot
        // conflated channel for any other policy.
        if (capacity == -2) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel<>(Channel.Factory.defaultCapacity(), onUndeliveredElement);
            }
            return new ConflatedBufferedChannel<>(1, onBufferOverflow, onUndeliveredElement);
        } else if (capacity == -1) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new ConflatedBufferedChannel<>(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        } else if (capacity == 0) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel<>(0, onUndeliveredElement);
            }
            return new ConflatedBufferedChannel<>(1, onBufferOverflow, onUndeliveredElement);
        } else if (capacity != Integer.MAX_VALUE) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel<>(capacity, onUndeliveredElement);
            }
            return new ConflatedBufferedChannel<>(capacity, onBufferOverflow, onUndeliveredElement);
        } else {
            return new BufferedChannel<>(Integer.MAX_VALUE, onUndeliveredElement);
        }
    }
}
