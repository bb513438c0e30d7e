package o;

public final class ThreadProvider extends setPaddingValues {
    private final Thread thread;

    public ThreadProvider(Thread thread) {
        this.thread = thread;
    }

    /**
     * Always returns the thread given at construction and never creates one.
     */
    @Override // o.setPaddingValues
    protected Thread INotificationSideChannel() {
        return this.thread;
    }
}
