package o;

/**
 * Supplies the thread that work is bound to; see {@link ThreadProvider}.
 */
public abstract class ThreadSupplier {
    protected abstract Thread INotificationSideChannel();
}
