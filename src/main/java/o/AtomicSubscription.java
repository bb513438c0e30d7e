/*
 * Keeps an observer's upstream Disposable in an atomic reference, so the observer can also be
 * disposed from outside. onSubscribe accepts a handle and then runs the onSubscribed hook. dispose
 * and isDisposed both act on that same reference.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicSubscription<T> implements Observer<T>,
        Disposable {
    final AtomicReference<Disposable> subscription =
            new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable handle) {
        // Stores the handle only if none was set before.
        if (EndConsumerHelper.setOnce(subscription, handle, getClass())) {
            onSubscribed();
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(subscription);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal stores the shared DISPOSED marker in the reference, so an identity check is
        // enough here.
        return subscription.get() == DisposableHelper.DISPOSED;
    }

    protected void onSubscribed() { }
}
