package app;

import java.util.concurrent.CancellationException;

/**
 * A task handle that can report the exception describing its cancellation.
 */
@InternalApi
public interface Cancellable extends TaskHandle {
  CancellationException getCancellationCause();
}
