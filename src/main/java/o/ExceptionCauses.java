package o;

import common.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCauses {
    /**
     * Returns a copy of the exception that carries the given cause and the original stack trace,
     * or the exception itself when no copy is needed or possible.
     */
    public static final Throwable attachCause(Throwable exception, Throwable cause) {
        Checks.checkNotNull((Object) exception, "");
        // Skips the copy when cause is null or already the exception's cause.
        if (cause != null && !Intrinsics.areEqual(exception.getCause(), cause)) {
            Throwable copy = ExceptionCopier.copyWithCause(exception, cause);
            if (copy == null) {
                return exception;
            }
            // The copy keeps the original stack trace, so traces still point at the original throw
            // site.
            copy.setStackTrace(exception.getStackTrace());
            return copy;
        }
        return exception;
    }
}
