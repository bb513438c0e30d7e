/*
 * Turns an upstream Observable into one that subscribes to it at most once and replays every item
 * and the terminal event, in order, to each observer, including observers that arrive after
 * completion. CacheState is both the single upstream observer and the chunked buffer, and it holds
 * the array of active ReplaySubscriptions. Each observer gets a ReplaySubscription that keeps its
 * own read position, and drain copies buffered notifications out from there. The first
 * subscribeActual flips connected and calls connect; each upstream event is then appended and
 * triggers a drain on every registered subscription.
 */
package app;

import o.UpstreamObservable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.LinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the upstream once and replays everything it emitted to every subscriber.
 */
public final class CachedSource<T> extends UpstreamObservable<T, T> {

    final CacheState<T> state;

    final AtomicBoolean connected;

    /**
     * Uses a capacity hint of 16, so the buffer grows in chunks of 16 items.
     */
    public static <T> Observable<T> cache(Observable<T> source) {
        return cache(source, 16);
    }

    public static <T> Observable<T> cache(Observable<T> source, int capacityHint) {
        // Throws IllegalArgumentException for a hint of zero or less, before any state is created.
        ObjectHelper.verifyPositive(capacityHint, "capacityHint");
        CacheState cache = new CacheState(source, capacityHint);
        CachedSource e = new CachedSource(source, cache);
        // onAssembly lets an installed RxJavaPlugins hook wrap or replace the returned Observable.
        return RxJavaPlugins.onAssembly(e);
    }

    private CachedSource(Observable<T> source, CacheState<T> cacheState) {
        super(source);
        state = cacheState;
        connected = new AtomicBoolean();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ReplaySubscription subscription = new ReplaySubscription(observer, this.state);
        // onSubscribe runs before registration so the observer can already dispose; after that,
        // remove finds nothing and drain returns at once.
        observer.onSubscribe(subscription);
        // If the state has already terminated, add returns false and nothing is registered; the
        // drain below still replays the whole buffer, including the terminal event.
        this.state.add(subscription);
        // The plain get() skips the compare-and-set for every later subscriber, and the
        // compare-and-set lets only one caller ever connect, even when two subscribe at once.
        if (!this.connected.get() && this.connected.compareAndSet(false, true)) {
            this.state.connect();
        }

        // Replays whatever is buffered now; later items reach this observer through the drains
        // CacheState triggers.
        subscription.drain();
    }

    /**
     * The inherited AtomicInteger counts drain requests, so only one thread replays at a time and
     * requests made meanwhile are not lost.
     */
    static final class ReplaySubscription<T> extends AtomicInteger implements Disposable {

        final Observer<? super T> child;

        final CacheState<T> parent;

        /**
         * index counts items delivered so far, and offset is the position inside the chunk held in
         * buffer; only the thread inside drain touches them.
         */
        int index;

        int offset;

        Object[] buffer;

        volatile boolean cancelled;

        ReplaySubscription(Observer<? super T> child, CacheState<T> parent) {
            this.child = child;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        public void drain() {
            // A non-zero previous value means another thread is draining; the increment makes that
            // thread loop once more.
            if (this.getAndIncrement() != 0) {
                return;
            }
            Observer<? super T> state = this.child;
            int missed = 1;
            do {
                if (this.cancelled) {
                    return;
                }

                // size is read once per pass, so items added during the loop are picked up on the
                // next pass.
                final int size = this.parent.size();
                if (size != 0) {
                    Object[] current = this.buffer;

                    if (current == null) {
                        current = this.parent.head();
                        this.buffer = current;
                    }

                    // The last slot of each chunk links to the next chunk.
                    int index1 = current.length - 1;
                    int index = this.index;
                    int offset = this.offset;

                    for (; index < size; index++) {
                        if (this.cancelled) {
                            return;
                        }

                        // With a hint of 16, each chunk has length 17: after offsets 0 to 15,
                        // offset reaches 16, and the read moves to the next chunk at offset 0
                        // while index is 16.
                        if (offset == index1) {
                            current = (Object[]) current[index1];
                            offset = 0;
                        }

                        // accept delivers the notification and returns true for error or
                        // completion, which ends the replay because nothing follows a terminal
                        // event.
                        if (NotificationLite.accept(current[offset], state)) {
                            return;
                        }

                        ++offset;
                    }

                    if (this.cancelled) {
                        return;
                    }

                    // Saving the position lets the next drain resume where this one stopped
                    // instead of starting again at the head.
                    this.index = index;
                    this.offset = offset;
                    this.buffer = current;
                }

                // Subtracting the handled count leaves the number of drain requests that arrived
                // meanwhile; zero hands draining back to other threads.
                missed = this.addAndGet(-missed);
            } while (missed != 0);
        }
    }

    /**
     * Buffers upstream notifications as NotificationLite values in the inherited chunked list and
     * keeps a copy-on-write array of active subscriptions.
     */
    static final class CacheState<T> extends LinkedArrayList implements Observer<T> {

        final SequentialDisposable subscription;

        final AtomicReference<ReplaySubscription<T>[]> subscribers;

        boolean terminated;

        volatile boolean done;

        final Observable<? extends T> source;

        /**
         * EMPTY and TERMINATED are compared by identity, so although both have length zero, only
         * TERMINATED blocks new subscribers.
         */
        static final ReplaySubscription[] EMPTY = new ReplaySubscription[0];

        static final ReplaySubscription[] TERMINATED = new ReplaySubscription[0];

        CacheState(Observable<? extends T> source, int capacityHint) {
            super(capacityHint);
            this.source = source;
            this.subscribers = new AtomicReference(EMPTY);
            this.subscription = new SequentialDisposable();
        }

        /**
         * Copy-on-write: builds an array one slot longer and retries if another thread swapped the
         * array meanwhile, so drains can iterate a snapshot without locking.
         */
        public boolean add(ReplaySubscription<T> subscriber) {
            ReplaySubscription[] addAll;
            ReplaySubscription[] update;
            do {
                addAll = this.subscribers.get();
                if (addAll == TERMINATED) {
                    return false;
                }

                int length = addAll.length;
                update = new ReplaySubscription[length + 1];
                System.arraycopy(addAll, 0, update, 0, length);
                update[length] = subscriber;
            } while (!this.subscribers.compareAndSet(addAll, update));

            return true;
        }

        public void remove(ReplaySubscription<T> subscriber) {
            ReplaySubscription[] where;
            ReplaySubscription[] update;
            do {
                int whereIndex = 0;
                where = this.subscribers.get();
                int length = where.length;
                if (length == 0) {
                    return;
                }

                while (true) {
                    if (whereIndex >= length) {
                        whereIndex = -1;
                        break;
                    }

                    // Matching uses equals and stops at the first hit, so only one entry is
                    // removed per call.
                    if (where[whereIndex].equals(subscriber)) {
                        break;
                    }

                    ++whereIndex;
                }

                if (whereIndex < 0) {
                    return;
                }

                // Removing index 1 of 3 copies slot 0 and then slot 2 into a new 2-element array;
                // removing the last entry falls back to the shared EMPTY array.
                if (length == 1) {
                    update = EMPTY;
                } else {
                    update = new ReplaySubscription[length - 1];
                    System.arraycopy(where, 0, update, 0, whereIndex);
                    System.arraycopy(where, whereIndex + 1, update, whereIndex, length - whereIndex - 1);
                }
            } while (!this.subscribers.compareAndSet(where, update));

        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Keeps the upstream Disposable so onError or onComplete can dispose it.
            this.subscription.replace(disposable);
        }

        public void connect() {
            // With a synchronous source, every event, including the terminal one, arrives inside
            // this call.
            this.source.subscribe(this);
            this.done = true;
        }

        @Override
        public void onNext(T value) {
            if (!this.terminated) {
                // This add(Object) is the list append inherited from LinkedArrayList, not the
                // subscriber overload, because the argument is an Object.
                this.add(NotificationLite.next(value));
                // Every subscription in the current snapshot is drained after each item, so each
                // observer sees items in buffer order.
                ReplaySubscription<T>[] current = this.subscribers.get();

                for (ReplaySubscription c : current) {
                    c.drain();
                }

            }
        }

        @Override
        public void onError(Throwable error) {
            if (!this.terminated) {
                // Setting terminated first makes any later onNext, onError or onComplete from
                // upstream a no-op.
                this.terminated = true;
                this.add(NotificationLite.error(error));
                this.subscription.dispose();

                // getAndSet hands out the final subscriber array exactly once and makes later add
                // calls return false; those subscribers then rely on their own replay drain.
                for (ReplaySubscription child : this.subscribers.getAndSet(TERMINATED)) {
                    child.drain();
                }
            }
        }

        @Override
        public void onComplete() {
            if (!this.terminated) {
                this.terminated = true;
                this.add(NotificationLite.complete());
                this.subscription.dispose();

                for (ReplaySubscription child : this.subscribers.getAndSet(TERMINATED)) {
                    child.drain();
                }

            }
        }
    }
}
