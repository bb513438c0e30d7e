package o;

/**
 * Request is a no-op, so items are forwarded regardless of downstream demand.
 */
public final class SubscriberObserver<T> implements accessperformScroll3eAAhYA, LazyGridStateprefetchState1 {
    awaitFirstDowndefault subscription;
    final LazyGridStateCompanionSaver2<? super T> downstream;

    public SubscriberObserver(LazyGridStateCompanionSaver2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(awaitFirstDowndefault disposable) {
        // Only the first valid disposable is kept and announced downstream. A repeat subscription
        // is rejected.
        if (TapGestureDetectorKtdetectTapGestures215.validate(this.subscription, disposable)) {
            this.subscription = disposable;
            this.downstream.onTransact(this);
        }
    }

    @Override
    public void asBinder() {
        // Valid only after onSubscribe has stored a subscription. Before that the field is null.
        this.subscription.dispose();
    }

    @Override
    public void request(long count) {
    }
}
