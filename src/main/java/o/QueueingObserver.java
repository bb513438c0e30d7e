/*
 * Observer that turns every signal into an entry in a shared queue. Items, errors and completion
 * are wrapped as notification values and offered in the order they arrive. The AtomicReference it
 * extends holds the upstream disposable, which dispose and isDisposed read.
 */
package o;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueingObserver<T> extends AtomicReference<RxDisposable> implements RxObserver<T>, RxDisposable {
    public static final Object TERMINATED;

    static {
        TERMINATED = new Object();
    }

    final Queue<Object> queue;

    public QueueingObserver(final Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void dispose() {
        // TERMINATED is offered only when disposeReference returns true, so the queue reader sees
        // disposal as an entry placed after any earlier signals.
        if (DisposableHelpers.disposeReference((AtomicReference) this)) {
            this.queue.offer(QueueingObserver.TERMINATED);
        }
    }

    public boolean isDisposed() {
        // Compares by identity against the shared DISPOSED marker stored in this reference.
        return this.get() == DisposableHelpers.DISPOSED;
    }

    @Override
    public void onComplete() {
        this.queue.offer(NotificationValues.completeValue());
    }

    @Override
    public void onError(final Throwable t) {
        this.queue.offer(NotificationValues.wrapError(t));
    }

    @Override
    public void onNext(final T t) {
        this.queue.offer(NotificationValues.wrapNext(t));
    }

    @Override
    public void onSubscribe(final RxDisposable disposable) {
        DisposableHelpers.setOnce(this, disposable);
    }
}
