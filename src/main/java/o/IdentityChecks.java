/*
 * Throws the given exception unless its INotificationSideChannel field references exactly o,
 * compared by identity, not equals.
 */
package o;

public final class IdentityChecks {
    public static final void requireSame(final AbortFlowException exception, final Object o) {
        if (exception.INotificationSideChannel == o) {
            return;
        }
        throw exception;
    }
}
