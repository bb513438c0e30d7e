package app;

import o.NullChecks;

import java.util.concurrent.Callable;

public final class CollectOperator<T, U> extends UpstreamOperator<T, U> {
    final PairConsumer<? super U, ? super T> combiner;
    final Callable<? extends U> supplier;

    public CollectOperator(StreamSource<T> source, Callable<? extends U> supplier, PairConsumer<? super U, ? super T> combiner) {
        super(source);
        this.supplier = supplier;
        this.combiner = combiner;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super U> observer) {
        U u;
        try {
            // The supplier runs once per subscription, so each subscriber gets its own container.
            // A null result is turned into an error.
            u = (U) NullChecks.requireNonNull(this.supplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable e) {
            // If the supplier fails, the observer gets the error and the source is never
            // subscribed.
            EmptyHandle.error(e, observer);
            return;
        }
        this.source.subscribe(new CollectObserver<>(observer, u, this.combiner));
    }

    /**
     * Folds every item into one container in place, then emits that container once when the source
     * completes.
     */
    static final class CollectObserver<T, U> implements StreamObserver<T>, StreamHandle {
        final StreamObserver<? super U> actual;
        final PairConsumer<? super U, ? super T> combiner;
        boolean done;
        final U initial;
        StreamHandle upstream;

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        CollectObserver(StreamObserver<? super U> actual, U u, PairConsumer<? super U, ? super T> combiner) {
            this.actual = actual;
            this.combiner = combiner;
            this.initial = u;
        }

        @Override
        public void onSubscribe(StreamHandle handle) {
            // Only the first handle is accepted.
            if (HandleChecks.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    // The combiner mutates the container in place; nothing is reassigned.
                    this.combiner.accept(this.initial, t);
                } catch (Throwable e) {
                    // Dispose first so the source stops sending. onError then sets done, so any
                    // later onNext is ignored.
                    this.upstream.dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // Errors that arrive after termination go to the global hook, because downstream
                // has already ended.
                ErrorHooks.onError(e);
                return;
            }
            this.done = true;
            this.actual.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // Exactly one item is emitted before completion; an empty source still emits the
                // untouched container.
                this.actual.onNext(this.initial);
                this.actual.onComplete();
            }
        }
    }
}
