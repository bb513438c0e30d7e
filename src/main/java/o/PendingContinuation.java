package o;

public final class PendingContinuation implements DragGestureDetectorKtawaitDragOrCancellation1 {
    private ContextualFlowRowOverflowScopeImpl<Throwable, columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1>, Object> continuation;

    /**
     * Returns the stored field itself, so callers see the same reference held here.
     */
    public final ContextualFlowRowOverflowScopeImpl<Throwable, columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1>, Object> getContinuation() {
        return this.continuation;
    }
}
