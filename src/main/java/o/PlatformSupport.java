package o;

/**
 * Platform hooks for throwables; {@link #current} is the one in use.
 */
public class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    /**
     * Records exception as suppressed by cause.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
