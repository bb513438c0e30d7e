/*
 * Supplies ThreadSupplier with the one thread given at construction, returned as-is on every call,
 * null included.
 */
package o;

public final class ThreadProvider extends ThreadSupplier {
    private final Thread thread;

    public ThreadProvider(Thread thread) {
        this.thread = thread;
    }

    @Override // o.ThreadSupplier
    protected Thread INotificationSideChannel() {
        return this.thread;
    }
}
