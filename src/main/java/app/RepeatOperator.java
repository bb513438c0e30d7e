/*
 * Subscribes to an upstream Observable again after each completion until a limit on subscriptions
 * is reached, passing items and errors straight through. subscribeActual gives the downstream a
 * SequentialDisposable, and RepeatSubscriber then subscribes for the first time with one less than
 * the limit as its remaining count. Each new upstream subscription replaces the previous
 * disposable in that arbiter, so disposing from downstream cancels whichever run is active.
 */
package app;

import o.UpstreamObservable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatOperator<T> extends UpstreamObservable<T, T> {
    final long limit;

    public RepeatOperator(Observable<T> eventStream, long j) {
        super(eventStream);
        this.limit = j;
    }

    @Override
    public final void subscribeActual(Observer<? super T> eventObserver) {
        SequentialDisposable disposable = new SequentialDisposable();
        eventObserver.onSubscribe(disposable);
        long j = this.limit;
        // Long.MAX_VALUE means repeat forever and is never decremented. A limit of 3 gives
        // remaining 2, and completions at 2, 1 and 0 lead to a second run, a third run, and then
        // the end of the stream.
        new RepeatSubscriber<>(eventObserver, j != Long.MAX_VALUE ? j - 1 : Long.MAX_VALUE, disposable, this.source).drain();
    }

    static final class RepeatSubscriber<T> extends AtomicInteger implements Observer<T> {
        final Observer<? super T> downstream;
        final ObservableSource<? extends T> source;
        final SequentialDisposable arbiter;
        long remaining;

        RepeatSubscriber(Observer<? super T> eventObserver, long j, SequentialDisposable disposable, ObservableSource<? extends T> eventSource) {
            this.downstream = eventObserver;
            this.arbiter = disposable;
            this.source = eventSource;
            this.remaining = j;
        }

        @Override
        public final void onSubscribe(Disposable resource) {
            this.arbiter.replace(resource);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            // The value is tested before it is decremented, so remaining 0 ends the stream after
            // the current run.
            long j = this.remaining;
            if (j != Long.MAX_VALUE) {
                this.remaining = j - 1;
            }
            if (j != 0) {
                drain();
            } else {
                this.downstream.onComplete();
            }
        }

        // Resubscribes to the source, looping while completions arrive during a subscribe.
        final void drain() {
            // The AtomicInteger counts pending resubscribe requests. Only the caller that raises
            // it from 0 runs the loop, and a completion that arrives synchronously inside
            // subscribe only raises the count, so the loop repeats instead of recursing.
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    if (this.arbiter.isDisposed()) {
                        return;
                    }
                    this.source.subscribe(this);
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }
    }
}
