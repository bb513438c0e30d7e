package o;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicSubscription<T> implements EventObserver<T>,
        SubscriptionHandle {
    final AtomicReference<SubscriptionHandle> subscription =
            new AtomicReference<>();

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // Stores the handle only if none was set before.
        if (SubscriptionValidation.setOnce(subscription, handle, getClass())) {
            // Skipped when setOnce rejects the handle.
            onSubscribed();
        }
    }

    @Override
    public final void dispose() {
        // Acts on the same atomic slot that onSubscribe fills.
        SubscriptionHandles.dispose(subscription);
    }

    protected void onSubscribed() { }
}
