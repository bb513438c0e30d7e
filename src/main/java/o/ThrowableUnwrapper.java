/*
 * Strips nested CancellationException wrappers and returns the first cause that is not a
 * cancellation, falling back to the input when the walk ends in a self-cause or a null cause.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class ThrowableUnwrapper {
    public static final Throwable unwrapCancellation(final Throwable t) {
        Intrinsics.checkNotNullParameter((Object)t, "");
        Throwable current = t;
        while (current instanceof CancellationException) {
            final CancellationException cancellation = (CancellationException)current;
            // a cancellation that is its own cause ends the walk
            if (Intrinsics.areEqual(current, cancellation.getCause())) {
                return t;
            }
            current = cancellation.getCause();
        }
        // A cancellation with no cause leaves current null, so the original throwable is returned:
        // a cancellation wrapping an IOException yields the IOException, while a bare cancellation
        // yields itself.
        return current != null ? current : t;
    }
}
