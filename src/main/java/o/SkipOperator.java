/*
 * Drops the first n items of an observable and passes the rest, plus any error or completion,
 * downstream unchanged. Each subscription gets its own SkippingObserver and counter, so every
 * subscriber skips n items afresh; with n = 2 and items a, b, c only c arrives.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipOperator<T> extends UpstreamObservable<T, T> {

    final long count;

    public SkipOperator(ObservableSource<T> source, long n) {

        super(source);

        this.count = n;

    }

    @Override

    public void subscribeActual(Observer<? super T> s) {

        this.source.subscribe(new SkippingObserver<>(s, this.count));

    }

    static final class SkippingObserver<T> implements Observer<T>, Disposable {

        final Observer<? super T> downstream;

        Disposable upstream;

        /**
         * Counts the items still to drop; it changes only in onNext, which the Observer contract
         * calls serially, so no locking is used.
         */
        long remaining;

        SkippingObserver(Observer<? super T> actual, long n) {

            this.downstream = actual;

            this.remaining = n;

        }

        @Override

        public void onSubscribe(Disposable s) {

            // Only a handle accepted by DisposableHelper.validate is stored and passed downstream.
            if (DisposableHelper.validate(this.upstream, s)) {

                this.upstream = s;

                this.downstream.onSubscribe(this);

            }

        }

        @Override

        public void onNext(T t) {

            long left = this.remaining;

            // With 0 left the item passes; otherwise it is dropped and the count falls by one, so
            // n = 0 forwards everything.
            if (left != 0) {

                this.remaining = left - 1;

            } else {

                this.downstream.onNext(t);

            }

        }

        @Override

        public void onError(Throwable t) {

            this.downstream.onError(t);

        }

        @Override

        public void onComplete() {

            this.downstream.onComplete();

        }

        @Override

        public void dispose() {

            // Valid only after onSubscribe has stored the upstream handle, which is also when
            // downstream first receives this object.
            this.upstream.dispose();

        }

        @Override

        public boolean isDisposed() {

            return this.upstream.isDisposed();

        }

    }

}
