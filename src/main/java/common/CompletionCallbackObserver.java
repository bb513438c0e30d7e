package common;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionCallbackObserver extends AtomicReference<DisposableResource> implements CompletionObserver, DisposableResource, ThrowingConsumer {
    final ThrowingAction onCompleteAction;
    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    
    @Override
    public final void accept(Object obj) throws Exception {
        reportError((Throwable) obj);
    }
    
    public CompletionCallbackObserver(ThrowingConsumer<? super Throwable> onErrorConsumer, ThrowingAction onCompleteAction) {
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }
    
    // Passes the wrapped error to the global error hook
    public final void reportError(Throwable error) {
        ErrorHooks.onError(new UnhandledErrorException(error));
    }
    
    @Override
    public final void onComplete() {
        try {
            this.onCompleteAction.run();
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            ErrorHooks.onError(error);
        }
        lazySet(DisposableState.DISPOSED);
    }
    
    @Override
    public final void onError(Throwable error) {
        try {
            this.onErrorConsumer.accept(error);
        } catch (Throwable callbackError) {
            FatalErrors.throwIfFatal(callbackError);
            ErrorHooks.onError(callbackError);
        }
        lazySet(DisposableState.DISPOSED);
    }
    
    @Override
    public final void onSubscribe(DisposableResource disposable) {
        DisposableState.setOnce(this, disposable);
    }
    
    @Override
    public final void dispose() {
        DisposableState.dispose((AtomicReference<DisposableResource>) this);
    }
}
