/*
 * Delivers at most one outcome to a downstream observer: a value followed by completion, an error,
 * or completion alone. Progress is tracked in the inherited int state. If the downstream has
 * accepted asynchronous fusion, the value is parked in the value field and onNext(null) tells the
 * downstream to poll for it.
 */
package o;

import common.ErrorReporter;

// State values: 2 delivered, 4 disposed, 8 fused, 16 value ready for poll, 32 value consumed.
public class SingleValueEmitter<T> extends IntStateQueueBase<T> {
    protected final StreamObserver<? super T> downstream;
    protected T value;

    public SingleValueEmitter(StreamObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only asynchronous fusion (bit 2) is accepted. Requests for synchronous fusion get 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void emitValue(T value) {
        int state = get();
        // Mask 54 is delivered, disposed, ready and consumed, so a value is emitted only from
        // state 0 or 8.
        if ((state & 54) != 0) {
            return;
        }
        StreamObserver<? super T> observer = downstream;
        if (state == 8) {
            this.value = value;
            lazySet(16);
            observer.onNext(null);
        } else {
            lazySet(2);
            observer.onNext(value);
        }
        // Completion is skipped if the downstream disposed this emitter during onNext.
        if (get() != 4) {
            observer.onComplete();
        }
    }

    public final void emitError(Throwable error) {
        int state = get() & 54;
        // An error that arrives after an outcome or after disposal goes to ErrorReporter rather
        // than downstream.
        if (state != 0) {
            ErrorReporter.onError(error);
        } else {
            lazySet(2);
            downstream.onError(error);
        }
    }

    public final void emitComplete() {
        int state = get() & 54;
        if (state != 0) {
            return;
        }
        lazySet(2);
        downstream.onComplete();
    }

    @Override
    public final T poll() throws Exception {
        // The value can be taken only once: state moves from 16 to 32, and every other state
        // returns null.
        if (get() == 16) {
            T result = value;
            value = null;
            lazySet(32);
            return result;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    public final boolean isDisposed() {
        return get() == 4;
    }
}
