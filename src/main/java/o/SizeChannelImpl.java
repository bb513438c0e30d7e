/*
 * Wraps another size channel and forwards sending, receiving, polling, closing and close handlers
 * to it, while the base class holds the job state. Cancelling goes through cancelInternal, which
 * turns the cause into a CancellationException, cancels the delegate with it and then cancels this
 * job, so both stop with the same exception.
 */
package o;

import java.util.concurrent.CancellationException;

public class SizeChannelImpl<E> extends OffsetBase<Unit> implements SizeChannel<E> {
    private final SizeChannel<E> delegate;

    protected final SizeChannel<E> getDelegate() {
        return this.delegate;
    }

    /**
     * Returns the wrapper itself rather than the delegate, so callers keep the cancellation
     * handling done here.
     */
    public final SizeChannel<E> getSizeChannel() {
        return this;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Cancelling an already cancelled channel does nothing; with no exception given, an
        // ErrorInitializing built from this channel's job becomes the cause.
        if (!isCancelled()) {
            cancelInternal(cancellationException == null ? new ErrorInitializing(JobUtils.getJob((JobUtils) this), null, this) : cancellationException);
        }
    }

    @Override
    public void cancelInternal(Throwable th) {
        CancellationException makeCancellation = JobUtils.makeCancellation(this, th, null, 1, null);
        this.delegate.cancel(makeCancellation);
        cancelJob(makeCancellation);
    }

    @Override
    public WidthScope<E> getReceiveChannel() {
        return this.delegate.getReceiveChannel();
    }

    @Override
    public boolean isClosedForReceive() {
        return this.delegate.isClosedForReceive();
    }

    @Override
    public Object selectReceive(Continuation<? super E> continuation) {
        return this.delegate.selectReceive(continuation);
    }

    @Override
    public boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public Object trySend(E e) {
        return this.delegate.trySend(e);
    }

    @Override
    public void invokeOnClose(ThrowableHandler<? super Throwable, Unit> handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public Object sendValueSelect(E e, Continuation<? super Unit> continuation) {
        return this.delegate.sendValueSelect(e, continuation);
    }

    @Override
    public Object collectWith(Continuation<? super ChannelResult<? extends E>> continuation) {
        Object collectWith = this.delegate.collectWith(continuation);
        // ConstraintsUtil.check runs after the delegate call returns and before its result is
        // handed back.
        ConstraintsUtil.check();
        return collectWith;
    }

    @Override
    public Object poll() {
        return this.delegate.poll();
    }

    public SizeChannelImpl(MeasurePolicy measurePolicy, SizeChannel<E> delegate, boolean z, boolean z2) {
        super(measurePolicy, z, z2);
        this.delegate = delegate;
    }
}
