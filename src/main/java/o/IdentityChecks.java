package o;

public final class IdentityChecks {
    /**
     * Throws the given exception unless its INotificationSideChannel field is the same reference
     * as o.
     */
    public static final void requireSame(final rememberWindowInsetsConnectionVRgvIgI exception, final Object o) {
        if (exception.INotificationSideChannel == o) {
            return;
        }
        throw exception;
    }
}
