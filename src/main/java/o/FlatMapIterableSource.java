package o;

import java.util.Iterator;

/**
 * Maps each upstream item to an Iterable and emits all its elements, in order, inside the same
 * onNext call.
 */
public final class FlatMapIterableSource<T, R> extends UpstreamOperator<T, R> {
    final MapFunction<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapIterableSource(StreamSource<T> source,
                                 MapFunction<? super T, ? extends Iterable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super R> s) {
        source.subscribe(new FlatMapIterableObserver<>(s, mapper));
    }

    static final class FlatMapIterableObserver<T, R>
            implements StreamObserver<T>, Disposable {

        final StreamObserver<? super R> downstream;

        final MapFunction<? super T, ? extends Iterable<? extends R>> mapper;

        Disposable upstream;

        FlatMapIterableObserver(StreamObserver<? super R> actual,
                                MapFunction<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The Disposable is stored and downstream notified only when validate accepts it.
            if (DisposableState.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Items arriving after an error, completion or dispose are dropped.
            if (upstream == DisposableState.DISPOSED) {
                return;
            }

            Iterator<? extends R> iterator;

            try {
                iterator = mapper.apply(value).iterator();
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other failure cancels upstream and ends the
                // stream through onError.
                ErrorChecks.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            StreamObserver<? super R> d = this.downstream;

            for (; ; ) {
                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable ex) {
                    ErrorChecks.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                if (!b) {
                    break;
                }

                R u;

                try {
                    // A null element becomes an error and is never passed downstream.
                    u = NullChecks.requireNonNull(iterator.next(),
                            "The iterator returned a null value");
                } catch (Throwable ex) {
                    ErrorChecks.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                d.onNext(u);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Downstream has already terminated, so this error is handed to reportError instead.
            if (this.upstream == DisposableState.DISPOSED) {
                AlignmentLineOffsetTextUnitElement.reportError(e);
                return;
            }
            // Marking DISPOSED first turns later onNext, onError and onComplete calls into no-ops.
            this.upstream = DisposableState.DISPOSED;

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (this.upstream == DisposableState.DISPOSED) {
                return;
            }
            this.upstream = DisposableState.DISPOSED;

            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run, because upstream is null before then.
            upstream.dispose();
            upstream = DisposableState.DISPOSED;
        }

    }
}
