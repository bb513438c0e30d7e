/*
 * Wraps a rememberLazyGridItemProviderLambda and forwards every overridden query to it, so a
 * subclass answers exactly as the wrapped object does. The constructor hands the scope to the
 * superclass, then rejects a null delegate or one whose cancel() returns false, before storing it.
 */
package o;

public abstract class spanOf extends childConstraintsJhjzzOofoundation_release {
    private final rememberLazyGridItemProviderLambda delegate;

    protected spanOf(rememberLazyGridItemProviderLambda delegate, LazyGridItemScope coroutineScope) {
        super(coroutineScope);
        if (delegate == null) {
            throw new java.lang.IllegalArgumentException("The field must not be null");
        }
        // Runs after the null test, so cancel() is never called on null; a delegate failing it is
        // never stored.
        if (!delegate.cancel()) {
            throw new java.lang.IllegalArgumentException("The field must be supported");
        }
        this.delegate = delegate;
    }

    /**
     * Returns the delegate instance given to the constructor, which the final field keeps for the
     * object's lifetime.
     */
    public final rememberLazyGridItemProviderLambda access100() {
        return delegate;
    }

    @Override
    public boolean INotificationSideChannelDefault() {
        return delegate.INotificationSideChannelDefault();
    }

    @Override
    public int asBinder(long j) {
        return delegate.asBinder(j);
    }

    @Override
    public long asInterface(long j, int i) {
        return delegate.asInterface(j, i);
    }

    @Override
    public LazyGridItemSpanScope onTransact() {
        return delegate.onTransact();
    }

    @Override
    public LazyGridItemSpanScope cancelAll() {
        return delegate.cancelAll();
    }

    @Override
    public int asBinder() {
        return delegate.asBinder();
    }

    @Override
    public int asInterface() {
        return delegate.asInterface();
    }

    @Override
    public long cancel(long j) {
        return delegate.cancel(j);
    }
}
