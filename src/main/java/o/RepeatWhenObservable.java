/*
 * Resubscribes to a source each time a handler-provided trigger emits. Every source completion is
 * pushed into a serialized subject that the mapper turns into the trigger; each trigger item calls
 * drain, which subscribes again when no run is active. A source error, or the trigger's error or
 * completion, ends the downstream. Downstream signals go through HalfSerializer so item delivery
 * and terminal events never overlap.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatWhenObservable<T> extends UpstreamObservable<T, T> {
    /**
     * Receives the stream of completion signals and returns the trigger that decides repeats.
     */
    final Function<? super Observable<Object>, ? extends ObservableSource<?>> mapper;

    /**
     * The inherited AtomicInteger is HalfSerializer's counter, kept apart from wip, which only
     * drain uses.
     */
    static final class RepeatObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        /**
         * Volatile because drain sets it and onComplete clears it, possibly on different threads.
         */
        volatile boolean active;
        final Observer<? super T> downstream;
        final AtomicThrowable errors = new AtomicThrowable();
        final RepeatObserver<T>.InnerObserver inner = new InnerObserver();
        final ObservableSource<T> innerSource;
        final Subject<Object> outer;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicInteger wip = new AtomicInteger();

        final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object> {
            InnerObserver() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce keeps only the first Disposable for the trigger subscription.
                DisposableHelper.setOnce(this, d);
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

        RepeatObserver(Observer<? super T> actual, Subject<Object> outer2, ObservableSource<T> innerSource2) {
            this.downstream = actual;
            this.outer = outer2;
            this.innerSource = innerSource2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace, not setOnce, because each resubscription delivers a fresh Disposable into
            // the same slot.
            DisposableHelper.replace(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public void onError(Throwable t) {
            // Disposing the trigger first prevents a further resubscription after the error.
            DisposableHelper.dispose(this.inner);
            HalfSerializer.onError(this.downstream, t, this, this.errors);
        }

        // Each completion of the source is signalled to the handler, which decides whether to resubscribe.
        @Override
        public void onComplete() {
            // Cleared before notifying so a trigger emission caused by this signal finds no active
            // run and resubscribes.
            this.active = false;
            this.outer.onNext(0);
        }

        @Override
        public boolean isDisposed() {
            // Only upstream is checked; trigger termination disposes it, which stops the drain
            // loop.
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.inner);
        }

        void onInnerNext() {
            drain();
        }

        void onInnerError(Throwable ex) {
            DisposableHelper.dispose(this.upstream);
            HalfSerializer.onError(this.downstream, ex, this, this.errors);
        }

        void onInnerComplete() {
            // Completes downstream even if a source run is still in progress, after cancelling it.
            DisposableHelper.dispose(this.upstream);
            HalfSerializer.onComplete(this.downstream, this, this.errors);
        }

        // Subscribes to the source again unless a subscription is still active; wip serializes concurrent calls.
        void drain() {
            // Trace: call A raises wip from 0 to 1 and subscribes. If the source completes
            // synchronously and the trigger reenters drain as call B, B raises wip to 2 and
            // returns. A then decrements 2 to 1, loops, sees active false and subscribes again.
            if (this.wip.getAndIncrement() == 0) {
                while (!isDisposed()) {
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

    public RepeatWhenObservable(ObservableSource<T> source, Function<? super Observable<Object>, ? extends ObservableSource<?>> mapper2) {
        super(source);
        this.mapper = mapper2;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Serialized because completions from different source runs may arrive on different
        // threads.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        ObservableSource<?> trigger;
        try {
            // If mapper throws or returns null, the observer gets an empty disposable and the
            // error, and the source is never subscribed.
            trigger = (ObservableSource) ObjectHelper.requireNonNull(this.mapper.apply(subject), "The handler returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        RepeatObserver<T> parent = new RepeatObserver<>(observer, subject, this.source);
        // The trigger is subscribed before the first run, since the PublishSubject would drop a
        // completion that arrives before the handler's chain is subscribed.
        observer.onSubscribe(parent);
        trigger.subscribe(parent.inner);
        parent.drain();
    }
}
