/*
 * Observer base that records the upstream Disposable in a plain, non-atomic field. Once a handle
 * passes validation, it runs the overridable onSubscriptionChanged hook. Subclasses supply the
 * remaining Observer callbacks.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class SubscriptionHolder<T> implements Observer<T> {

    private Disposable subscription;

    @Override
    public final void onSubscribe(Disposable handle) {
        // Only the first valid subscription is kept.
        if (EndConsumerHelper.validate(subscription, handle,
                getClass())) {
            subscription = handle;
            onSubscriptionChanged();
        }
    }

    protected void onSubscriptionChanged() {
    }
}
