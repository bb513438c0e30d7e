/*
 * Completion handler that resumes its stored continuation with Unit when notified, and reports
 * that it does not handle cancelling.
 */
package o;

import kotlin.Unit;

final class ContinuationResumeHandler extends CompletionHandlerNode {
    private final CoroutineContinuation<Unit> continuation;

    public ContinuationResumeHandler(CoroutineContinuation<? super Unit> continuation) {
        this.continuation = (CoroutineContinuation<Unit>) continuation;
    }

    @Override
    public void onCompletion(Throwable cause) {
        CoroutineContinuation<Unit> continuation = this.continuation;
        ResultValue.Companion companion = ResultValue.Companion;
        // The cause is ignored, so a failed or cancelled completion still resumes the continuation
        // normally with Unit.
        continuation.resumeWith(ResultValue.of(Unit.INSTANCE));
    }

    @Override
    public boolean handlesCancelling() {
        return false;
    }
}
