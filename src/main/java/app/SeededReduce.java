package app;

import o.Disposable;
import o.NullChecks;

/**
 * Folds every upstream item into a seed and emits the final value once, when the source completes.
 */
public final class SeededReduce<T, R> extends SingleValueSource<R> {
    final EventSource<T> source;
    final R initialValue;
    final Combiner<R, ? super T, R> reducer;

    public SeededReduce(EventSource<T> observableSource, R seed, Combiner<R, ? super T, R> combiner) {
        this.source = observableSource;
        this.initialValue = seed;
        this.reducer = combiner;
    }

    @Override
    protected void subscribeActual(SingleResultObserver<? super R> observer) {
        this.source.subscribe(new ScanSubscriber<>(observer, this.reducer, this.initialValue));
    }

    /**
     * The value field also acts as the done flag, and null means a terminal signal was already
     * handled.
     */
    static final class ScanSubscriber<T, R> implements EventObserver<T>, Disposable {
        Disposable upstream;
        final SingleResultObserver<? super R> downstream;
        R value;
        final Combiner<R, ? super T, R> reducer;

        ScanSubscriber(SingleResultObserver<? super R> observer, Combiner<R, ? super T, R> combiner, R seed) {
            this.downstream = observer;
            this.value = seed;
            this.reducer = combiner;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableSupport.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items after termination are dropped because value is null by then.
            R apply = this.value;
            if (apply != null) {
                try {
                    // A null from the reducer is an error, since null would be taken as
                    // termination.
                    apply = NullChecks.requireNonNull(this.reducer.apply(apply, t), "The reducer returned a null value");
                    this.value = apply;
                } catch (Throwable error) {
                    // Fatal errors are rethrown; any other error cancels upstream and ends the
                    // stream with that error.
                    FatalErrors.throwIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // Only the first terminal signal reaches downstream; a later error goes to
            // AlignmentLineOffsetTextUnitElement.onError.
            if (this.value != null) {
                this.value = null;
                this.downstream.onError(error);
                return;
            }
            AlignmentLineOffsetTextUnitElement.onError(error);
        }

        @Override
        public void onComplete() {
            // Completing with no items emits the seed itself.
            R result = this.value;
            if (result != null) {
                this.value = null;
                this.downstream.onSuccess(result);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }
    }
}
