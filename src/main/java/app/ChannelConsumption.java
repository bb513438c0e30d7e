/*
 * Cancels a consumed channel, passing a CancellationException as the cause so a consumer failure
 * stays visible.
 */
package app;

import java.util.concurrent.CancellationException;

final class ChannelConsumption {
    // Cancels the channel, wrapping a non-cancellation failure as the cause.
    public static final void cancelConsumed(kotlinx.coroutines.channels.ReceiveChannel<?> channel, Throwable th) {
        CancellationException cancellationException = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            // Any other throwable is wrapped, so the original failure is kept as the cause.
            if (cancellationException == null) {
                cancellationException = kotlinx.coroutines.ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th);
            }
        }
        // A null throwable leaves the cause null, which is a plain cancel.
        channel.cancel(cancellationException);
    }
}
