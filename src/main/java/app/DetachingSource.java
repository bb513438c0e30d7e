package app;

import o.Disposable;

/**
 * Passes signals straight through, but drops its references to both ends when disposed or
 * terminated.
 */
public final class DetachingSource<T> extends UpstreamSource<T, T> {
    public DetachingSource(EventSource<T> observableSource) {
        super(observableSource);
    }

    @Override
    protected void subscribeActual(EventObserver<? super T> observer) {
        this.source.subscribe(new LastFrameSubscriber<>(observer));
    }

    /**
     * After it ends it holds only no-op placeholders, so neither end stays reachable through it.
     */
    static final class LastFrameSubscriber<T> implements EventObserver<T>, Disposable {
        Disposable upstream;
        EventObserver<? super T> downstream;

        LastFrameSubscriber(EventObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            // The real upstream is read first, then the fields are swapped, then it is disposed,
            // so calls made during disposal reach no-ops.
            Disposable upstream = this.upstream;
            this.upstream = NoOpComponent.INSTANCE;
            this.downstream = NoOpComponent.asObserver();
            upstream.dispose();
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
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable error) {
            // The real downstream is swapped out before it is signalled, so any signal that
            // re-enters goes to a no-op.
            EventObserver<? super T> downstream = this.downstream;
            this.upstream = NoOpComponent.INSTANCE;
            this.downstream = NoOpComponent.asObserver();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            EventObserver<? super T> downstream = this.downstream;
            this.upstream = NoOpComponent.INSTANCE;
            this.downstream = NoOpComponent.asObserver();
            downstream.onComplete();
        }
    }
}
