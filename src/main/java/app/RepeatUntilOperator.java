/*
 * Resubscribes to the source each time it completes until a BooleanSupplier returns true, then
 * completes downstream. Items and errors from every run pass straight through, and an error ends
 * the repeating. subscribeActual starts the first run through drain. Each run's onSubscribe swaps
 * its handle into the shared SequentialDisposable, and onComplete consults the supplier to choose
 * between completing and draining again.
 */
package app;

import o.UpstreamObservable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntilOperator<T> extends UpstreamObservable<T, T> {
    final BooleanSupplier other;

    public RepeatUntilOperator(Observable<T> upstream, BooleanSupplier stopCondition) {
        super(upstream);
        this.other = stopCondition;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A single SequentialDisposable goes downstream before the first run. Each resubscription swaps
        // its handle in, so disposing downstream reaches the current run.
        SequentialDisposable gestures = new SequentialDisposable();
        observer.onSubscribe(gestures);
        // drain subscribes synchronously, so the first run starts before subscribeActual returns.
        new RepeatObserver<>(observer, this.other, gestures, this.source).drain();
    }

    static final class RepeatObserver<T> extends AtomicInteger implements Observer<T> {
        final Observer<? super T> downstream;
        final SequentialDisposable gestures;
        final ObservableSource<? extends T> source;
        final BooleanSupplier other;

        RepeatObserver(Observer<? super T> downstream, BooleanSupplier other, SequentialDisposable gestures, ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.gestures = gestures;
            this.source = source;
            this.other = other;
        }

        @Override
        public void onSubscribe(Disposable handle) {
            // replace swaps in the new run's handle without disposing the previous one, which has
            // already completed.
            this.gestures.replace(handle);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            boolean stop;
            try {
                // The supplier is asked only after a run completes, so the source always runs at
                // least once; a supplier that first returns true on its second call gives exactly
                // two runs.
                stop = this.other.getAsBoolean();
            } catch (Throwable e) {
                // Fatal throwables are rethrown here; any other failure becomes a downstream error
                // and no new run starts.
                Exceptions.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            if (stop) {
                this.downstream.onComplete();
            } else {
                drain();
            }
        }

        // Resubscribes to the source; the counter keeps re-entrant calls from recursing.
        void drain() {
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    this.source.subscribe(this);
                    // A source that completes inside subscribe re-enters drain, which only raises
                    // the counter; subtracting the handled count loops once per such request
                    // instead of nesting calls, so many repeats do not deepen the stack.
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }
    }
}
