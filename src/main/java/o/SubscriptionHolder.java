package o;

public abstract class SubscriptionHolder<T> implements EventObserver<T> {

    private SubscriptionHandle subscription;

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // Only the first valid subscription is kept.
        if (SubscriptionValidation.validate(subscription, handle,
                getClass())) {
            subscription = handle;
            onSubscriptionChanged();
        }
    }

    /**
     * Hook run after a handle is accepted; a rejected handle never reaches it.
     */
    protected void onSubscriptionChanged() {
    }
}
