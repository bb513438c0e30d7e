/*
 * Maps each upstream item to an Iterable and emits that Iterable's elements downstream, in order,
 * before the next upstream item is handled. subscribeActual subscribes a fresh
 * FlatMapIterableObserver to the source, and that observer passes itself downstream as the
 * Disposable. If the mapper, hasNext() or next() throws, or an element is null, upstream is
 * disposed and the error goes to onError. The upstream field doubles as the terminal marker that
 * every signal method checks.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Iterator;

public final class FlatMapIterableSource<T, R> extends UpstreamObservable<T, R> {
    final Function<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapIterableSource(ObservableSource<T> source,
                                 Function<? super T, ? extends Iterable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> s) {
        // Each subscriber gets its own observer, so per-subscription state such as the upstream
        // reference is never shared.
        source.subscribe(new FlatMapIterableObserver<>(s, mapper));
    }

    static final class FlatMapIterableObserver<T, R>
            implements Observer<T>, Disposable {

        final Observer<? super R> downstream;

        final Function<? super T, ? extends Iterable<? extends R>> mapper;

        /**
         * This is set to DisposableHelper.DISPOSED once the stream errors, completes or is
         * disposed. onNext, onError and onComplete test for that value to ignore late signals.
         */
        Disposable upstream;

        FlatMapIterableObserver(Observer<? super R> actual,
                                Function<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate returns false if upstream is already set or d is null, so downstream
            // receives onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Items that arrive after termination or disposal are dropped without calling the
            // mapper.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            Iterator<? extends R> iterator;

            try {
                iterator = mapper.apply(value).iterator();
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other error cancels upstream and becomes onError,
                // which marks this observer as terminated.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            Observer<? super R> d = this.downstream;

            // Elements are emitted synchronously. For example, an item mapped to [a, b] yields
            // onNext(a) and then onNext(b).
            for (; ; ) {
                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                if (!b) {
                    break;
                }

                R u;

                try {
                    // A null element is treated as an error and ends the stream, just like an
                    // iterator that throws.
                    u = NullChecks.requireNonNull(iterator.next(),
                            "The iterator returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                d.onNext(u);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Downstream has already terminated, so this error is handed to RxJavaPlugins.onError instead.
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completes at most once; a completion that follows an error or disposal is dropped.
            if (this.upstream == DisposableHelper.DISPOSED) {
                return;
            }
            this.upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Upstream is disposed first, and then the marker is set, so later onNext and
            // onComplete calls are ignored.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}
