package o;

final class ContinuationResumeHandler extends CompletionHandlerNode {
    private final CoroutineContinuation<UnitValue> continuation;

    public ContinuationResumeHandler(CoroutineContinuation<? super UnitValue> continuation) {
        this.continuation = (CoroutineContinuation<UnitValue>) continuation;
    }

    @Override
    public void onCompletion(Throwable cause) {
        CoroutineContinuation<UnitValue> continuation = this.continuation;
        ResultValue.Companion companion = ResultValue.Companion;
        continuation.resumeWith(ResultValue.of(UnitValue.INSTANCE));
    }

    @Override
    public boolean handlesCancelling() {
        return false;
    }
}
