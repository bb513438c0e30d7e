package o;

import java.util.concurrent.atomic.AtomicReference;

public final class QueuedInnerObserver<T> extends AtomicReference<StreamDisposable> implements StreamObserver<T>, StreamDisposable {
    int consumed;
    volatile boolean done;
    final InnerObserverParent<T> parent;
    final int prefetch;
    PollableQueue<T> queue;

    public QueuedInnerObserver(InnerObserverParent<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(StreamDisposable disposable) {
        if (DisposableRefs.setOnce((AtomicReference<StreamDisposable>) this, disposable)) {
            if (disposable instanceof DisposableQueue) {
                FusableQueue fusable = (DisposableQueue) disposable;
                int mode = fusable.requestFusion(3);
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
            queue = QueueFactory.createQueue(-prefetch);
        }
    }

    @Override
    public void onNext(T item) {
        int i = consumed;
        InnerObserverParent<T> root = parent;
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
        DisposableRefs.dispose((AtomicReference<StreamDisposable>) this);
    }

    public boolean isDone() {
        return done;
    }

    public void markDone() {
        done = true;
    }

    public PollableQueue<T> getQueue() {
        return queue;
    }
}
