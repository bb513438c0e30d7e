/*
 * Shares one connection to a ConnectableObservable among subscribers, counting them in a
 * SubscriptionState kept in current. subscribeActual raises the count under this object's lock,
 * subscribes a ForwardingObserver and connects once the count reaches requiredSubscribers.
 * Disposing a ForwardingObserver calls release, which at zero subscribers either runs
 * disposeIfLast at once or schedules it after timeout. A terminal event calls disconnect instead.
 * Both paths drop current and dispose or reset the source, so a later subscriber builds a fresh
 * state and connects again.
 */
package common;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ResettableConnectable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connects to the source once enough observers have subscribed and disconnects
 * when the last one leaves, optionally after a delay.
 */
public final class RefCountedObservable<T> extends Observable<T> {
    /**
     * This is null before the first subscriber and again after a disconnect; it is read and
     * written only under this object's lock.
     */
    SubscriptionState current;
    final ConnectableObservable<T> source;
    final int requiredSubscribers;
    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;

    public RefCountedObservable(ConnectableObservable<T> source) {
        // Connects on the first subscriber and disconnects as soon as the last one leaves, so the
        // scheduler is never asked to run a timer.
        this(source, 1, 0L, TimeUnit.NANOSECONDS, Schedulers.trampoline());
    }

    public RefCountedObservable(ConnectableObservable<T> source, int requiredSubscribers, long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = source;
        this.requiredSubscribers = requiredSubscribers;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        SubscriptionState subscriptionState;
        boolean connect;
        synchronized (this) {
            subscriptionState = this.current;
            if (subscriptionState == null) {
                subscriptionState = new SubscriptionState(this);
                this.current = subscriptionState;
            }
            long count = subscriptionState.subscriberCount;
            // A count of zero on a state that still exists means a delayed disconnect may be
            // pending, and the arriving subscriber cancels it.
            if (count == 0) {
                Disposable pendingTimeout = subscriptionState.disposable;
                if (pendingTimeout != null) {
                    pendingTimeout.dispose();
                }
            }
            long newCount = count + 1;
            subscriptionState.subscriberCount = newCount;
            // Connects only when the count reaches requiredSubscribers on an unconnected state;
            // for example, with 2 required, the first subscriber waits, the second connects, and a
            // third finds connected already set.
            if (subscriptionState.connected || newCount != ((long) this.requiredSubscribers)) {
                connect = false;
            } else {
                subscriptionState.connected = true;
                connect = true;
            }
        }
        // Subscribing before connecting lets the subscriber that triggers the connection see the
        // first items; both calls run outside the lock.
        this.source.subscribe(new ForwardingObserver(observer, this, subscriptionState));
        if (connect) {
            // The state is passed as the Consumer. The connection handle arrives through
            // accept and is kept in the state.
            this.source.connect(subscriptionState);
        }
    }

    void release(SubscriptionState subscriptionState) {
        SequentialDisposable timer;
        synchronized (this) {
            SubscriptionState currentState = this.current;
            // A state that has been replaced or cleared belongs to an earlier connection, so it is
            // ignored.
            if (currentState == null || currentState != subscriptionState) {
                return;
            }
            // Only the last subscriber leaving a connected state starts a disconnect.
            if ((subscriptionState.subscriberCount -= 1L) != 0L || !subscriptionState.connected) {
                return;
            }
            if (this.timeout == 0) {
                disposeIfLast(subscriptionState);
                return;
            }
            // The timer holder is stored under the lock before the task exists, so a subscriber
            // arriving in between can cancel it through subscriptionState.disposable.
            timer = new SequentialDisposable();
            subscriptionState.disposable = timer;
        }
        // After the timeout, the scheduler calls the state's run method, which calls
        // disposeIfLast.
        timer.replace(this.scheduler.scheduleDirect(subscriptionState, this.timeout, this.unit));
    }

    void disconnect(SubscriptionState subscriptionState) {
        synchronized (this) {
            SubscriptionState currentState = this.current;
            // On a terminal event the state stops being current and any pending timer is
            // cancelled.
            if (currentState != null && currentState == subscriptionState) {
                this.current = null;
                Disposable pendingTimeout = subscriptionState.disposable;
                if (pendingTimeout != null) {
                    pendingTimeout.dispose();
                }
            }
            long count = subscriptionState.subscriberCount - 1;
            subscriptionState.subscriberCount = count;
            // At zero the source is disposed or, if it is resettable, reset against the connection
            // handle stored in the state.
            if (count == 0) {
                ConnectableObservable<T> connectable = this.source;
                if (connectable instanceof Disposable) {
                    ((Disposable) connectable).dispose();
                } else if (connectable instanceof ResettableConnectable) {
                    ((ResettableConnectable) connectable).resetIf((Disposable) subscriptionState.get());
                }
            }
        }
    }

    void disposeIfLast(SubscriptionState subscriptionState) {
        synchronized (this) {
            // Both conditions are checked again because a subscriber may have arrived, or the
            // state been replaced, between scheduling and running.
            if (subscriptionState.subscriberCount == 0 && subscriptionState == this.current) {
                this.current = null;
                Disposable connection = (Disposable) subscriptionState.get();
                // Disposes the connection handle held in the state's own reference.
                DisposableHelper.dispose(subscriptionState);
                ConnectableObservable<T> connectable = this.source;
                if (connectable instanceof Disposable) {
                    ((Disposable) connectable).dispose();
                } else if (connectable instanceof ResettableConnectable) {
                    ((ResettableConnectable) connectable).resetIf(connection);
                }
            }
        }
    }

    /** Shared connection: subscriber count, connect flag and pending disconnect timer. */
    static final class SubscriptionState extends AtomicReference<Disposable> implements Runnable, Consumer {
        /**
         * connected, subscriberCount and disposable are touched only under the parent's lock,
         * while the inherited reference holds the connection handle.
         */
        boolean connected;
        final RefCountedObservable<?> parent;
        long subscriberCount;
        Disposable disposable;

        @Override
        public void accept(Object value) throws Exception {
            // Receives the connection handle that source.connect passes in and stores it in this
            // reference.
            setResource((Disposable) value);
        }

        SubscriptionState(RefCountedObservable<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            this.parent.disposeIfLast(this);
        }

        public void setResource(Disposable resource) throws Exception {
            DisposableHelper.replace(this, resource);
        }
    }

    /**
     * One wrapper per subscriber; its boolean flag lets only the first of onError, onComplete and
     * dispose reach the parent.
     */
    static final class ForwardingObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final RefCountedObservable<T> parent;
        final SubscriptionState state;
        Disposable upstream;

        ForwardingObserver(Observer<? super T> downstream, RefCountedObservable<T> parent, SubscriptionState subscriptionState) {
            this.downstream = downstream;
            this.parent = parent;
            this.state = subscriptionState;
        }

        @Override // common.Observer
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override // common.Observer
        public void onError(Throwable error) {
            // The first terminal event disconnects the shared state before forwarding it; any
            // later error goes to ErrorReporter.report.
            if (compareAndSet(false, true)) {
                this.parent.disconnect(this.state);
                this.downstream.onError(error);
                return;
            }
            ErrorReporter.report(error);
        }

        @Override // common.Observer
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.disconnect(this.state);
                this.downstream.onComplete();
            }
        }

        @Override // common.Disposable
        public void dispose() {
            // Upstream is always disposed, but release runs only if no terminal event or earlier
            // dispose came first.
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                this.parent.release(this.state);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // common.Observer
        public void onSubscribe(Disposable resource) {
            if (DisposableHelper.validate(this.upstream, resource)) {
                this.upstream = resource;
                // Passes itself downstream, so a dispose from downstream goes through this dispose
                // and then release.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
