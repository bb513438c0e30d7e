/*
 * Wraps a LazySequence so that it can be iterated at most once. iterator() atomically takes the
 * stored sequence and leaves null in its place. Any later call, even one racing on another thread,
 * throws IllegalStateException.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnceIterable<T> implements LazySequence<T> {
    private final AtomicReference<LazySequence<T>> sequenceRef;

    public OnceIterable(LazySequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.sequenceRef = new AtomicReference<LazySequence<T>>((LazySequence<T>)sequence);
    }

    @Override
    public Iterator<T> iterator() {
        LazySequence<T> sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        } else {
            return sequence.iterator();
        }
    }
}
