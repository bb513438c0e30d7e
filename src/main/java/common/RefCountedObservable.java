package common;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connects to the source once enough observers have subscribed and disconnects
 * when the last one leaves, optionally after a delay.
 */
public final class RefCountedObservable<T> extends EventStream<T> {
    SubscriptionState current;
    final ConnectableStream<T> source;
    final int requiredSubscribers;
    final long timeout;
    final TimeUnit unit;
    final TaskScheduler scheduler;

    public RefCountedObservable(ConnectableStream<T> source) {
        // The defaults connect on the first subscriber and disconnect as soon as the last one
        // leaves, because the timeout is 0.
        this(source, 1, 0L, TimeUnit.NANOSECONDS, TaskSchedulers.defaultScheduler());
    }

    public RefCountedObservable(ConnectableStream<T> source, int requiredSubscribers, long timeout, TimeUnit timeUnit, TaskScheduler scheduler) {
        this.source = source;
        this.requiredSubscribers = requiredSubscribers;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        SubscriptionState subscriptionState;
        boolean connect;
        synchronized (this) {
            subscriptionState = this.current;
            // Each connection cycle gets a fresh state. The next subscriber after current is set
            // to null starts a new one.
            if (subscriptionState == null) {
                subscriptionState = new SubscriptionState(this);
                this.current = subscriptionState;
            }
            long count = subscriptionState.subscriberCount;
            // A count of 0 on a surviving state means the last subscriber left and a disconnect
            // timer may be pending. Cancelling it lets this subscriber reuse the connection.
            if (count == 0) {
                DisposableResource pendingTimeout = subscriptionState.disposable;
                if (pendingTimeout != null) {
                    pendingTimeout.dispose();
                }
            }
            long newCount = count + 1;
            subscriptionState.subscriberCount = newCount;
            // The connect happens only when the count equals requiredSubscribers exactly, and only
            // once per cycle. For example, with 2 the first subscriber waits and the second
            // connects. A value below 1 never connects, since newCount is always at least 1.
            if (subscriptionState.connected || newCount != ((long) this.requiredSubscribers)) {
                connect = false;
            } else {
                subscriptionState.connected = true;
                connect = true;
            }
        }
        // Subscribing comes before connecting, so this observer is in place before the source
        // emits. Both calls run outside the lock.
        this.source.subscribe(new ForwardingObserver(observer, this, subscriptionState));
        if (connect) {
            // The state is passed as the ItemConsumer. The connection handle arrives through
            // accept and is kept in the state.
            this.source.connect(subscriptionState);
        }
    }

    void release(SubscriptionState subscriptionState) {
        SerialDisposableResource timer;
        synchronized (this) {
            SubscriptionState currentState = this.current;
            // A state from an earlier cycle is ignored.
            if (currentState == null || currentState != subscriptionState) {
                return;
            }
            // Only the last subscriber leaving a connected cycle starts a disconnect.
            if ((subscriptionState.subscriberCount -= 1L) != 0L || !subscriptionState.connected) {
                return;
            }
            if (this.timeout == 0) {
                disposeIfLast(subscriptionState);
                return;
            }
            // The state itself is the scheduled Runnable. Its run calls disposeIfLast once the
            // timeout elapses.
            timer = new SerialDisposableResource();
            subscriptionState.disposable = timer;
        }
        timer.replace(this.scheduler.schedule(subscriptionState, this.timeout, this.unit));
    }

    /**
     * Runs on a terminal event. It ends the cycle at once, so the next subscriber gets a fresh
     * state, and any pending timer is cancelled.
     */
    void disconnect(SubscriptionState subscriptionState) {
        synchronized (this) {
            SubscriptionState currentState = this.current;
            if (currentState != null && currentState == subscriptionState) {
                this.current = null;
                DisposableResource pendingTimeout = subscriptionState.disposable;
                if (pendingTimeout != null) {
                    pendingTimeout.dispose();
                }
            }
            long count = subscriptionState.subscriberCount - 1;
            subscriptionState.subscriberCount = count;
            if (count == 0) {
                ConnectableStream<T> connectable = this.source;
                if (connectable instanceof DisposableResource) {
                    ((DisposableResource) connectable).dispose();
                } else if (connectable instanceof ResettableSource) {
                    ((ResettableSource) connectable).reset((DisposableResource) subscriptionState.get());
                }
            }
        }
    }

    /**
     * Rechecks the count and the current state under the lock, because a subscriber may have
     * arrived after the timer was scheduled.
     */
    void disposeIfLast(SubscriptionState subscriptionState) {
        synchronized (this) {
            if (subscriptionState.subscriberCount == 0 && subscriptionState == this.current) {
                this.current = null;
                // The handle is read before the state is disposed, so reset still gets it.
                DisposableResource connection = (DisposableResource) subscriptionState.get();
                DisposableResources.dispose(subscriptionState);
                ConnectableStream<T> connectable = this.source;
                if (connectable instanceof DisposableResource) {
                    ((DisposableResource) connectable).dispose();
                } else if (connectable instanceof ResettableSource) {
                    ((ResettableSource) connectable).reset(connection);
                }
            }
        }
    }

    /** Shared connection: subscriber count, connect flag and pending disconnect timer. */
    static final class SubscriptionState extends AtomicReference<DisposableResource> implements Runnable, ItemConsumer {
        boolean connected;
        final RefCountedObservable<?> parent;
        long subscriberCount;
        DisposableResource disposable;

        @Override
        public void accept(Object value) throws Exception {
            setResource((DisposableResource) value);
        }

        SubscriptionState(RefCountedObservable<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            this.parent.disposeIfLast(this);
        }

        public void setResource(DisposableResource resource) throws Exception {
            DisposableResources.replace(this, resource);
        }
    }

    /**
     * The flag makes release or disconnect happen at most once per subscriber, whichever of
     * dispose, onError or onComplete comes first.
     */
    static final class ForwardingObserver<T> extends AtomicBoolean implements StreamObserver<T>, DisposableResource {
        final StreamObserver<? super T> downstream;
        final RefCountedObservable<T> parent;
        final SubscriptionState state;
        DisposableResource upstream;

        ForwardingObserver(StreamObserver<? super T> downstream, RefCountedObservable<T> parent, SubscriptionState subscriptionState) {
            this.downstream = downstream;
            this.parent = parent;
            this.state = subscriptionState;
        }

        @Override // common.StreamObserver
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override // common.StreamObserver
        public void onError(Throwable error) {
            if (compareAndSet(false, true)) {
                this.parent.disconnect(this.state);
                this.downstream.onError(error);
                return;
            }
            // An error after termination is reported instead of delivered downstream.
            ErrorReporter.report(error);
        }

        @Override // common.StreamObserver
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.disconnect(this.state);
                this.downstream.onComplete();
            }
        }

        @Override // common.DisposableResource
        public void dispose() {
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                this.parent.release(this.state);
            }
        }

        @Override // common.StreamObserver
        public void onSubscribe(DisposableResource resource) {
            // Only the first upstream is kept.
            if (DisposableResources.validate(this.upstream, resource)) {
                this.upstream = resource;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
