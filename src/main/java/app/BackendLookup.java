/*
 * Contract for a transport backend: transform rewrites an event before EventDispatcher stores it,
 * and findBackend answers a backend request.
 */
package app;

import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

import common.Event;

public interface BackendLookup {
    Event transform(Event event);

    BackendResponse findBackend(BackendRequest httpRequest);
}
