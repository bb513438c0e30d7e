package app;

import o.InternalApi;

import java.util.concurrent.CancellationException;

/**
 * Implemented by objects that can be cancelled; the call reports a CancelResult.
 * A task handle that can report the exception describing its cancellation.
 */
@InternalApi
public interface Cancellable extends TaskHandle {
    CancelResult cancel();

  CancellationException getCancellationCause();
}
