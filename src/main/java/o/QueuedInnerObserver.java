/*
 * Subscribes to one inner source on behalf of a parent and sends each signal back through
 * InnerObserverParent. On subscription it tries RxJava queue fusion. A fused source serves as its
 * own queue; otherwise a fresh queue is created for the parent's use. The parent reads the queue
 * and the done flag through getQueue and isDone, and sets the flag with markDone. The field
 * consumed records the fusion mode: 0 for none, 1 for synchronous, 2 for asynchronous.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.QueueDrainHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class QueuedInnerObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    int consumed;
    volatile boolean done;
    final InnerObserverParent<T> parent;
    final int prefetch;
    SimpleQueue<T> queue;

    public QueuedInnerObserver(InnerObserverParent<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce refuses a second Disposable, so only the first subscription sets up the queue.
        if (DisposableHelper.setOnce((AtomicReference<Disposable>) this, disposable)) {
            if (disposable instanceof QueueDisposable) {
                QueueDisposable<T> fusable = (QueueDisposable<T>) disposable;
                // Mode 3 asks for any fusion; the source answers 1 for synchronous, 2 for
                // asynchronous, or 0 for none.
                int mode = fusable.requestFusion(3);
                // In synchronous mode the fused queue already holds every item, so the source
                // counts as done and the parent is told at once.
                if (mode == 1) {
                    consumed = mode;
                    queue = fusable;
                    done = true;
                    parent.innerComplete(this);
                    return;
                } else if (mode == 2) {
                    consumed = mode;
                    queue = fusable;
                    return;
                }
            }
            // With a negative capacity hint, QueueDrainHelper builds an unbounded linked queue
            // whose chunks are prefetch in size.
            queue = QueueDrainHelper.createQueue(-prefetch);
        }
    }

    @Override
    public void onNext(T item) {
        int i = consumed;
        InnerObserverParent<T> root = parent;
        // Without fusion the item goes to the parent; with fusion it is already queued, so the
        // parent is only asked to drain.
        if (i == 0) {
            root.innerNext(this, item);
        } else {
            root.drain();
        }
    }

    @Override
    public void onError(Throwable error) {
        parent.innerError(this, error);
    }

    @Override
    public void onComplete() {
        parent.innerComplete(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose((AtomicReference<Disposable>) this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    public boolean isDone() {
        return done;
    }

    public void markDone() {
        done = true;
    }

    public SimpleQueue<T> getQueue() {
        return queue;
    }
}
