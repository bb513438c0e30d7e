/*
 * A task that always reports itself as scoped and hands its outcome to a wrapped Resumable. A
 * completion goes through the intercepted delegate via DispatchSupport, while a resume goes
 * straight to the delegate's resumeWith; both convert the state with PaddingKt.toResult.
 */
package app;

public class ScopedTask<T> extends AbstractTask<T> implements CallerFrame {
    public final Resumable<T> delegate;

    public ScopedTask(ExecutionContext context, Resumable<? super T> provider) {
        super(context, true, true);
        this.delegate = (Resumable<T>) provider;
    }

    @Override
    protected final boolean isScoped() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Resumable<T> provider = this.delegate;
        // Exposes the delegate as the caller frame only when it implements CallerFrame; otherwise
        // the result is null.
        if (provider instanceof CallerFrame) {
            return (CallerFrame) provider;
        }
        return null;
    }

    @Override
    protected void handleCompletion(Object state) {
        Resumable provider = ContinuationSupport.intercept(this.delegate);
        DispatchSupport.resumeWithResult(provider, PaddingKt.toResult(state, this.delegate));
    }

    @Override
    protected void handleResume(Object state) {
        Resumable<T> provider = this.delegate;
        provider.resumeWith(PaddingKt.toResult(state, provider));
    }

    public void onCancelNoop() {
    }
}
