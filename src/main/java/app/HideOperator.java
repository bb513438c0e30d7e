/*
 * Passes every stream signal from the source straight to the observer, unchanged. The observer
 * gets the inner subscriber as its handle, not the upstream handle, so downstream can only
 * dispose.
 */
package app;

public final class HideOperator<T> extends SourceOperator<T, T> {
    public HideOperator(StreamSource<T> streamSource) {
        super(streamSource);
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        // Each subscription gets its own MapSubscriber.
        this.source.subscribe(new MapSubscriber(observer));
    }

    static final class MapSubscriber<T> implements StreamObserver<T>, StreamHandle {
        StreamHandle upstream;
        final StreamObserver<? super T> downstream;

        MapSubscriber(StreamObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override // app.StreamHandle
        public void dispose() {
            // Calling this before onSubscribe has stored a handle leaves upstream null.
            this.upstream.dispose();
        }

        @Override // app.StreamObserver
        public void onSubscribe(StreamHandle handle) {
            // Only a handle that passes validation is stored and announced downstream.
            if (HandleChecks.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.StreamObserver
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // app.StreamObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // app.StreamObserver
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
