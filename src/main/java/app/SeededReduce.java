/*
 * Folds every item of an observable source into one accumulated value, starting from a seed, and
 * emits that value as a Single when the source completes. Each subscription gets its own
 * ScanSubscriber holding the running value. A null value marks that subscriber as terminated, so
 * later items are ignored and a later completion emits nothing. Example with seed 0 and an adding
 * reducer: items 1, 2, 3 move the value 0→1→3→6, and completion emits 6; an empty source emits the
 * seed itself.
 */
package app;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import o.NullChecks;

public final class SeededReduce<T, R> extends Single<R> {
    final ObservableSource<T> source;
    final R initialValue;
    final BiFunction<R, ? super T, R> reducer;

    public SeededReduce(ObservableSource<T> observableSource, R seed, BiFunction<R, ? super T, R> combiner) {
        this.source = observableSource;
        this.initialValue = seed;
        this.reducer = combiner;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        this.source.subscribe(new ScanSubscriber<>(observer, this.reducer, this.initialValue));
    }

    static final class ScanSubscriber<T, R> implements Observer<T>, Disposable {
        Disposable upstream;
        final SingleObserver<? super R> downstream;
        R value;
        final BiFunction<R, ? super T, R> reducer;

        ScanSubscriber(SingleObserver<? super R> observer, BiFunction<R, ? super T, R> combiner, R seed) {
            this.downstream = observer;
            this.value = seed;
            this.reducer = combiner;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            R apply = this.value;
            // Skips items after termination; a null seed also makes every item a no-op and
            // completion silent.
            if (apply != null) {
                try {
                    apply = NullChecks.requireNonNull(this.reducer.apply(apply, t), "The reducer returned a null value");
                    this.value = apply;
                } catch (Throwable error) {
                    // Fatal errors are rethrown by throwIfFatal; any other error disposes the
                    // upstream and then fails the Single through onError.
                    Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // Only the first terminal signal reaches downstream; a later error goes to
            // RxJavaPlugins.onError.
            if (this.value != null) {
                this.value = null;
                this.downstream.onError(error);
                return;
            }
            RxJavaPlugins.onError(error);
        }

        @Override
        public void onComplete() {
            // Clearing the value before onSuccess ensures a second completion cannot emit again.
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

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
