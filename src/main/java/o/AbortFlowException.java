package o;

/**
 * Exception that carries the reference it was thrown for in INotificationSideChannel;
 * IdentityChecks.requireSame rethrows it when that reference is another one.
 */
public class AbortFlowException extends RuntimeException {
    public final transient Object INotificationSideChannel;

    public AbortFlowException(Object owner) {
        super("Aborted, no more elements needed");
        this.INotificationSideChannel = owner;
    }
}
