package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PendingContinuation implements DragGestureDetectorKtawaitDragOrCancellation1 {
    private Function2<Throwable, Continuation<? super ArrangementAbsoluteSpaceEvenly1>, Object> continuation;

    /**
     * Returns the stored field itself, so callers see the same reference held here.
     */
    public final Function2<Throwable, Continuation<? super ArrangementAbsoluteSpaceEvenly1>, Object> getContinuation() {
        return this.continuation;
    }
}
