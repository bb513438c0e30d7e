/*
 * Subscribes to a Completable and turns its terminal signal into one of two callbacks: the
 * complete action or the error consumer. The observer is itself the atomic holder of the upstream
 * Disposable, so onSubscribe stores it once, dispose cancels it, and either terminal signal marks
 * the holder disposed. An exception thrown from a callback is rethrown only if it is fatal; any
 * other goes to the RxJavaPlugins error hook.
 */
package common;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionCallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Consumer {
    final Action onCompleteAction;
    final Consumer<? super Throwable> onErrorConsumer;
    
    /**
     * As a Consumer it casts its argument to Throwable and reports it, so an argument that is not
     * a Throwable fails with ClassCastException.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        reportError((Throwable) obj);
    }
    
    public CompletionCallbackObserver(Consumer<? super Throwable> onErrorConsumer, Action onCompleteAction) {
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }
    
    // Passes the wrapped error to the global error hook
    public final void reportError(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
    
    @Override
    public final void onComplete() {
        try {
            this.onCompleteAction.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
        // lazySet replaces the upstream Disposable with DISPOSED without calling dispose on it,
        // because the source has already terminated.
        lazySet(DisposableHelper.DISPOSED);
    }
    
    @Override
    public final void onError(Throwable error) {
        try {
            this.onErrorConsumer.accept(error);
        } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            RxJavaPlugins.onError(callbackError);
        }
        lazySet(DisposableHelper.DISPOSED);
    }
    
    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
    
    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference<Disposable>) this);
    }

    /** Disposed once completed, failed or disposed. */
    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
