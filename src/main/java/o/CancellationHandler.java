/*
 * Job completion node that hands its job to the suspended continuation's onParentCancelled when
 * invoked. As a child link, it reports that job as parent and forwards childCancelled causes to
 * it.
 */
package o;

final class CancellationHandler extends CompletionNode implements ChildLink {
    public final SuspendedContinuation continuation;

    public CancellationHandler(SuspendedContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        this.continuation.onParentCancelled(getJob());
    }

    @Override
    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }
}
