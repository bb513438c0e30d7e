/*
 * Merges a source Observable with one SingleSource into a single serialized stream for one
 * downstream Observer. Source items and the single's success value are emitted one at a time under
 * a work-in-progress counter, so only one thread calls downstream at a time. The counter is the
 * AtomicInteger the main observer extends, and others queue their work for it. An error from
 * either side disposes the other and is reported once. Completion is sent only after the source
 * has completed, its queue is drained, and the single's value has been delivered.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableObserveOn<T> extends UpstreamObservable<T, T> {
    /**
     * Despite its name this is the SingleSource whose success value is merged into the output.
     */
    final SingleSource<? extends T> scheduler;

    public ObservableObserveOn(Observable<T> source, SingleSource<? extends T> scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> t) {
        // onSubscribe reaches downstream before either upstream is subscribed, so downstream can
        // dispose before any item arrives.
        ObserveOnObserver<T> observer = new ObserveOnObserver<T>(t);
        t.onSubscribe(observer);
        source.subscribe(observer);
        scheduler.subscribe(observer.inner);
    }

    /**
     * The inherited integer counts pending work; a caller that raises it from 0 owns emission
     * until the drain loop brings it back to 0.
     */
    static final class ObserveOnObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final AtomicReference<Disposable> upstream;
        /**
         * Created lazily on the first item that finds emission busy; nulled on termination or
         * disposal.
         */
        volatile SimplePlainQueue<T> queue;

        final InnerObserver<T> inner;

        final AtomicThrowable errors;

        volatile boolean done;
        volatile boolean disposed;

        /**
         * Holds the single's value when it arrives while another thread is emitting, until the
         * drain loop delivers it.
         */
        T item;

        /**
         * State of the single's value: 0 not yet arrived, 1 stored in item and pending, 2
         * delivered; completion waits for 2.
         */
        volatile int state;

        ObserveOnObserver(Observer<? super T> downstreamObserver) {
            this.downstream = downstreamObserver;
            this.upstream = new AtomicReference<Disposable>();
            this.inner = new InnerObserver<T>(this);
            this.errors = new AtomicThrowable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            // Fast path: winning 0 to 1 grants exclusive emission, so the item skips the queue; if
            // nothing arrived meanwhile the decrement reaches 0 and we return.
            if (compareAndSet(0, 1)) {
                downstream.onNext(t);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: enqueue, then bump the counter; a nonzero previous value means the
                // active emitter will pick the item up.
                getQueue().offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        void innerNext(T v) {
            // On the fast path the counter is left at 1, and drainLoop's starting missed of 1
            // accounts for it.
            if (compareAndSet(0, 1)) {
                downstream.onNext(v);
                // Set only after downstream.onNext returns, so a concurrent drain cannot see the
                // value as delivered early.
                state = 2;
            } else {
                // item is written before state so that a drain reading state 1 also finds the
                // value.
                item = v;
                state = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onError(Throwable throwable) {
            // A throwable that addThrowable rejects goes to RxJavaPlugins.onError instead of
            // downstream.
            if (errors.addThrowable(throwable)) {
                // done is not set here; the drain loop's error check comes before any completion
                // check, so the error still terminates the stream.
                DisposableHelper.dispose(inner);
                drain();
            } else {
                RxJavaPlugins.onError(throwable);
            }
        }

        void onInnerError(Throwable throwable) {
            if (errors.addThrowable(throwable)) {
                // The single failed, so the main source is cancelled instead of the inner
                // observer.
                DisposableHelper.dispose(upstream);
                drain();
            } else {
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            // Alone this does not complete downstream: the drain loop still waits for an empty
            // queue and a delivered single value.
            done = true;
            drain();
        }

        SimplePlainQueue<T> getQueue() {
            SimplePlainQueue<T> q = queue;
            if (q == null) {
                // Single-producer single-consumer queue: the producer is the source's serial
                // onNext calls, the consumer the drain loop.
                q = new SpscLinkedArrayQueue<T>(Observable.bufferSize());
                queue = q;
            }
            return q;
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(inner);
            // Only the caller that finds no drain running clears the buffers; otherwise the
            // running loop sees disposed and clears them itself.
            if (getAndIncrement() == 0) {
                queue = null;
                item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the main source's disposable, not the inner observer.
            return DisposableHelper.isDisposed(upstream.get());
        }

        void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        /**
         * Checks run in order: disposal, then error, then the pending single value, then queued
         * items; the stored value is emitted before anything polled in the same pass.
         */
        void drainLoop() {
            int missed = 1;

            Observer<? super T> a = downstream;
            for (; ; ) {
                if (disposed) {
                    item = null;
                    queue = null;
                    return;
                }

                if (errors.get() != null) {
                    item = null;
                    queue = null;
                    Throwable ex = errors.terminate();
                    a.onError(ex);
                    return;
                }

                int st = state;
                if (st == 1) {
                    T v = item;
                    item = null;
                    state = 2;
                    a.onNext(v);
                    st = 2;
                }

                // done is read before polling, so an item offered before onComplete is polled in
                // this pass and is not lost.
                boolean d = done;
                SimplePlainQueue<T> q = queue;
                T v = q != null ? q.poll() : null;
                boolean empty = v == null;

                // Example: the source completes before the single succeeds, so st is 0 and
                // completion waits; innerNext later sets state 1, the loop emits the value, st
                // becomes 2, and the next check completes.
                if (d && empty && st == 2) {
                    queue = null;
                    a.onComplete();
                    return;
                }

                if (empty) {
                    // Subtracts the work accounted for; a nonzero result means more signals
                    // arrived during this pass and the loop repeats.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    a.onNext(v);
                }
            }
        }
    }

    /**
     * Extends AtomicReference to hold its own Disposable, which lets the parent cancel the single
     * with DisposableHelper.dispose(inner).
     */
    static final class InnerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T> {
        final ObserveOnObserver<T> parent;

        InnerObserver(ObserveOnObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            parent.innerNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            parent.onInnerError(throwable);
        }
    }
}
