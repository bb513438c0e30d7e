package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resubscribes to the source each time the stream returned by mapper emits. An error or completion
 * from that stream ends the downstream.
 */
public final class RepeatWhenObservable<T> extends ObservableWithSource<T, T> {
    final CheckedFunction<? super EventStream<Object>, ? extends EventSource<?>> mapper;

    static final class RepeatObserver<T> extends AtomicInteger implements EventObserver<T>, DisposableHandle {
        /**
         * True while a source subscription runs. Cleared on completion so that drain subscribes
         * afresh.
         */
        volatile boolean active;
        final EventObserver<? super T> downstream;
        final ErrorAccumulator errors = new ErrorAccumulator();
        final RepeatObserver<T>.InnerObserver inner = new InnerObserver();
        final EventSource<T> innerSource;
        final EventSubject<Object> outer;
        final AtomicReference<DisposableHandle> upstream = new AtomicReference<>();
        final AtomicInteger wip = new AtomicInteger();

        final class InnerObserver extends AtomicReference<DisposableHandle> implements EventObserver<Object> {
            InnerObserver() {
            }

            @Override
            public void onSubscribe(DisposableHandle d) {
                DisposableHandles.setOnce(this, d);
            }

            @Override
            public void onNext(Object t) {
                RepeatObserver.this.onInnerNext();
            }

            @Override
            public void onError(Throwable e) {
                RepeatObserver.this.onInnerError(e);
            }

            @Override
            public void onComplete() {
                RepeatObserver.this.onInnerComplete();
            }
        }

        RepeatObserver(EventObserver<? super T> actual, EventSubject<Object> outer2, EventSource<T> innerSource2) {
            this.downstream = actual;
            this.outer = outer2;
            this.innerSource = innerSource2;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // replace rather than setOnce, because every resubscription hands in a new upstream
            // handle.
            DisposableHandles.replace(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            SerializedEmitter.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public void onError(Throwable t) {
            // Stops the trigger so it cannot cause another resubscription after the error.
            DisposableHandles.dispose(this.inner);
            SerializedEmitter.onError(this.downstream, t, this, this.errors);
        }

        // Each completion of the source is signalled to the handler, which decides whether to resubscribe.
        @Override
        public void onComplete() {
            // Cleared before signalling the handler, so a synchronous trigger emission lets drain
            // subscribe again.
            this.active = false;
            this.outer.onNext(0);
        }

        public boolean isCancelled() {
            return DisposableHandles.isDisposed(this.upstream.get());
        }

        @Override
        public void dispose() {
            DisposableHandles.dispose(this.upstream);
            DisposableHandles.dispose(this.inner);
        }

        void onInnerNext() {
            drain();
        }

        void onInnerError(Throwable ex) {
            DisposableHandles.dispose(this.upstream);
            SerializedEmitter.onError(this.downstream, ex, this, this.errors);
        }

        void onInnerComplete() {
            DisposableHandles.dispose(this.upstream);
            SerializedEmitter.onComplete(this.downstream, this, this.errors);
        }

        // Subscribes to the source again unless a subscription is still active; wip serializes concurrent calls.
        void drain() {
            // Only the first caller runs the loop; nested calls just raise wip. If the source
            // completes inside subscribe, wip becomes 2, and the loop repeats instead of
            // recursing.
            if (this.wip.getAndIncrement() == 0) {
                while (!isCancelled()) {
                    if (!this.active) {
                        this.active = true;
                        this.innerSource.subscribe(this);
                    }
                    if (this.wip.decrementAndGet() == 0) {
                        return;
                    }
                }
            }
        }
    }

    public RepeatWhenObservable(EventSource<T> source, CheckedFunction<? super EventStream<Object>, ? extends EventSource<?>> mapper2) {
        super(source);
        this.mapper = mapper2;
    }

    @Override
    protected void subscribeActual(EventObserver<? super T> observer) {
        // A fresh subject per subscriber, so each one gets its own completion stream.
        EventSubject<Object> subject = BroadcastSubject.create().toSubject();
        EventSource<?> trigger;
        try {
            trigger = (EventSource) NullChecks.requireNonNull(this.mapper.apply(subject), "The handler returned a null ObservableSource");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // Fatal errors are rethrown. Any other failure of the handler reaches the observer
            // without the source ever being subscribed.
            EmptyHandle.error(e, observer);
            return;
        }
        RepeatObserver<T> parent = new RepeatObserver<>(observer, subject, this.source);
        observer.onSubscribe(parent);
        // The trigger is subscribed before the first drain so that a synchronous first completion
        // is not missed.
        trigger.subscribe(parent.inner);
        parent.drain();
    }
}
