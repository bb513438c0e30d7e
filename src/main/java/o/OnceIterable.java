package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnceIterable<T> implements getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release<T> {
    private final AtomicReference<getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release<T>> sequenceRef;

    public OnceIterable(getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.sequenceRef = new AtomicReference<getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release<T>>((getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release<T>)sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet(null) hands the sequence to the first caller only. Any later or concurrent
        // second call sees null and throws.
        getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release<T> sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        } else {
            return sequence.iterator();
        }
    }
}
