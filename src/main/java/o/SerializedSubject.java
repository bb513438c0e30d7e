package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Thread-safe wrapper around a subject: only one thread emits at a time, and signals
 * arriving while another thread is emitting are queued and replayed by that thread.
 */
final class SerializedSubject<T> extends RxSubject<T> implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {
    /**
     * Guarded by this. True while one thread owns delivery to the delegate; other threads queue
     * their signals instead of calling it.
     */
    boolean emitting;
    final RxSubject<T> delegate;
    /**
     * Volatile so callers can return early without taking the lock once a terminal signal has been
     * accepted; it is checked again under the lock.
     */
    volatile boolean terminated;
    AppendOnlyLinkedArrayList<Object> queue;

    SerializedSubject(RxSubject<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.delegate.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable handle) {
        boolean cancel = true;
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> pending = this.queue;
                        if (pending == null) {
                            pending = new AppendOnlyLinkedArrayList<>(4);
                            this.queue = pending;
                        }
                        // Another thread is emitting, so the subscription is queued for that
                        // thread to replay.
                        pending.add(NotificationLite.disposable(handle));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
        }
        // Once terminated, an incoming handle is disposed rather than passed on.
        if (cancel) {
            handle.dispose();
        } else {
            this.delegate.onSubscribe(handle);
            drainQueue();
        }
    }

    @Override
    public void onNext(T value) {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> pending = this.queue;
                if (pending == null) {
                    pending = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = pending;
                }
                pending.add(NotificationLite.next(value));
                return;
            }
            this.emitting = true;
        }
        this.delegate.onNext(value);
        // Replays anything other threads queued while this value was delivered.
        drainQueue();
    }

    @Override
    public void onError(Throwable error) {
        if (this.terminated) {
            // A second terminal signal never reaches the delegate; it goes to
            // RxJavaPlugins.onError instead.
            RxJavaPlugins.onError(error);
            return;
        }
        boolean alreadyTerminated;
        synchronized (this) {
            if (this.terminated) {
                alreadyTerminated = true;
            } else {
                this.terminated = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = pending;
                    }
                    // The error is stored with setFirst instead of add; the emitting thread
                    // replays it from the queue.
                    pending.setFirst(NotificationLite.error(error));
                    return;
                }
                this.emitting = true;
                alreadyTerminated = false;
            }
        }
        if (alreadyTerminated) {
            RxJavaPlugins.onError(error);
        } else {
            // No drain follows, and later onNext, onComplete and onError calls see terminated set,
            // so the delegate gets at most one terminal signal.
            this.delegate.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            this.terminated = true;
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> pending = this.queue;
                if (pending == null) {
                    pending = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = pending;
                }
                pending.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        this.delegate.onComplete();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock, so producers can keep
     * queuing meanwhile. Emitting is cleared only under the lock when no queue is found, so no
     * queued signal is left behind.
     */
    void drainQueue() {
        AppendOnlyLinkedArrayList<Object> pending;
        while (true) {
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            pending.forEachWhile(this);
        }
    }

    /**
     * Called by forEachWhile in drainQueue for each queued signal.
     */
    @Override
    public boolean test(Object signal) {
        return NotificationLite.acceptFull(signal, this.delegate);
    }
}
