package o;

public final class ObservableFromPublisher<T>
extends performScroll3eAAhYA<T> {
    final LazyGridStateCompanionsaver3<? extends T> source;

    public ObservableFromPublisher(LazyGridStateCompanionsaver3<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ScrollingLogicdoFlingAnimation1<? super T> t) {
        this.source.subscribe(new SourceObserver<T>(t));
    }

    static final class SourceObserver<T>
    implements accessgetShouldDispatchOverscroll<T>,
    awaitFirstDowndefault {
        final ScrollingLogicdoFlingAnimation1<? super T> downstream;
        LazyGridStateprefetchState1 upstream;

        SourceObserver(ScrollingLogicdoFlingAnimation1<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(LazyGridStateprefetchState1 d) {
            if (JvmSynchronizedannotations.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = JvmSynchronizedannotations.CANCELLED;
        }
    }

}
