package o;

/**
 * Supplies the thread that work is bound to; see {@link ThreadProvider}.
 */
public abstract class setPaddingValues {
    protected abstract Thread INotificationSideChannel();
}
