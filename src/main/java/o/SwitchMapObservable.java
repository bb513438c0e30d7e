package o;

import app.SubscribableSource;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObservable<T, R> extends UpstreamObservable<T, R> {

    final TransformFunction<? super ObservableBase<T>, ? extends SubscribableSource<R>> mapper;

    public SwitchMapObservable(SubscribableSource<T> source,
                               TransformFunction<? super ObservableBase<T>, ? extends SubscribableSource<R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super R> observer) {
        // The selector receives this subject rather than the source itself, so it may subscribe to
        // the shared stream several times.
        MulticastSubject observable = MulticastSubject.create();
        SubscribableSource<? extends R> innerObservable;
        try {
            // A throwing selector or a null result goes to the observer as an error, and the
            // source is then never subscribed.
            innerObservable = (SubscribableSource<? extends R>) ObjectChecks.requireNonNull(((TransformFunction) mapper).apply(observable), "The selector returned a null ObservableSource");
        } catch (Throwable ex) {
            // Fatal throwables are rethrown here rather than delivered to the observer.
            FatalErrors.throwIfFatal(ex);
            EmptyHandles.error(ex, observer);
            return;
        }

        SwitchMapSubscriber<T, R> switchSubscriber = new SwitchMapSubscriber<>(observer);
        innerObservable.subscribe(switchSubscriber);

        // The upstream is subscribed only after the selector's result is connected
        this.source.subscribe(new ForwardingObserver<>(observable, switchSubscriber));
    }

    static final class ForwardingObserver<T, R> implements StreamObserver<T> {

        final MulticastSubject<T> downstream;

        final AtomicReference<DisposableHandle> upstreamRef;

        ForwardingObserver(MulticastSubject<T> downstream, AtomicReference<DisposableHandle> upstreamRef) {
            this.downstream = downstream;
            this.upstreamRef = upstreamRef;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Stores the source's handle in the switch subscriber's reference; it accepts only one
            // handle.
            DisposableRefs.setOnce(this.upstreamRef, d);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    static final class SwitchMapSubscriber<T, R> extends AtomicReference<DisposableHandle>
            implements StreamObserver<R>, DisposableHandle {

        DisposableHandle upstream;

        final StreamObserver<? super R> downstream;

        SwitchMapSubscriber(StreamObserver<? super R> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Only the first inner handle is kept and only then is the downstream subscribed.
            if (DisposableRefs.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // The source is disposed before the error is forwarded, so it stops once the selected
            // stream ends.
            DisposableRefs.dispose((AtomicReference) this);
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            DisposableRefs.dispose((AtomicReference) this);
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Cancels both the selected stream and, through this reference, the shared source.
            this.upstream.dispose();
            DisposableRefs.dispose((AtomicReference) this);
        }
    }
}
