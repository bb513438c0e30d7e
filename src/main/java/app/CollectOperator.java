/*
 * Folds an observable sequence into one container per subscription. subscribeActual gets a fresh
 * container from the supplier and subscribes a CollectObserver to the source. The observer feeds
 * each item to the combiner and emits the container as its single item when the source completes.
 * Its done flag ensures that after an error or completion, no more items are folded and later
 * errors go to RxJavaPlugins; dispose and isDisposed act on the upstream handle.
 */
package app;

import o.NullChecks;
import o.UpstreamObservable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CollectOperator<T, U> extends UpstreamObservable<T, U> {
    final BiConsumer<? super U, ? super T> combiner;
    final Callable<? extends U> supplier;

    public CollectOperator(ObservableSource<T> source, Callable<? extends U> supplier, BiConsumer<? super U, ? super T> combiner) {
        super(source);
        this.supplier = supplier;
        this.combiner = combiner;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        U u;
        try {
            // If the supplier throws, or NullChecks.requireNonNull rejects its null result, the
            // error goes to the observer with an empty disposable and the source is never
            // subscribed.
            u = (U) NullChecks.requireNonNull(this.supplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }
        this.source.subscribe(new CollectObserver<>(observer, u, this.combiner));
    }

    static final class CollectObserver<T, U> implements Observer<T>, Disposable {
        final Observer<? super U> actual;
        final BiConsumer<? super U, ? super T> combiner;
        boolean done;
        final U initial;
        Disposable upstream;

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        CollectObserver(Observer<? super U> actual, U u, BiConsumer<? super U, ? super T> combiner) {
            this.actual = actual;
            this.combiner = combiner;
            this.initial = u;
        }

        @Override
        public void onSubscribe(Disposable handle) {
            // DisposableHelper.validate accepts a handle only while none is set, so a second
            // onSubscribe never replaces upstream.
            if (DisposableHelper.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    // The combiner mutates the container in place and nothing is emitted per item;
                    // if it throws, upstream is disposed and the error is sent downstream with
                    // done set, so later items are ignored.
                    this.combiner.accept(this.initial, t);
                } catch (Throwable e) {
                    this.upstream.dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // A terminal error after done can no longer reach the downstream observer, so it
                // goes to the global RxJavaPlugins handler.
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            this.actual.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // The container is emitted only here, once; for example, items 1, 2, 3 with a list
                // supplier and add as combiner give one onNext of [1, 2, 3], while a source ending
                // in error emits nothing.
                this.actual.onNext(this.initial);
                this.actual.onComplete();
            }
        }
    }
}
