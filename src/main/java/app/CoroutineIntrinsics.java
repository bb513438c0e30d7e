package app;

class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    /**
     * Always returns the same shared marker object.
     */
    public static Object coroutineSuspended() {
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    public CoroutineIntrinsics() {}
}
