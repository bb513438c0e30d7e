/*
 * A task handle that can be given a Cancellable to attach cancellation.
 */
package app;

import o.InternalApi;

@InternalApi
public interface CancellationCallback extends TaskHandle {
	void setCancellable(Cancellable cancellable);
}
