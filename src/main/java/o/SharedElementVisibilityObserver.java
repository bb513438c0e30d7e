/*
 * Task that, when executed, stops observation on the lookahead offset's owner, clears that owner's
 * observer, and marks it as not observing, in that order.
 */
package o;

final class SharedElementVisibilityObserver extends StateTask {
    final LookaheadOffset lookaheadOffset;

    @Override // o.StateTask
    public final void execute() {
        RenderTargetController.stopObserving(this.lookaheadOffset.owner);
        RenderTargetController.setObserver(this.lookaheadOffset.owner, null);
        RenderTargetController.setObserving(this.lookaheadOffset.owner, false);
    }

    SharedElementVisibilityObserver(LookaheadOffset lookaheadOffset) {
        super();
        this.lookaheadOffset = lookaheadOffset;
    }
}
