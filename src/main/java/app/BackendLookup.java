package app;

import common.Event;

public interface BackendLookup {
    /**
     * EventDispatcher stores the transformed event, never the original one.
     */
    Event transform(Event event);

    BackendResponse findBackend(BackendRequest httpRequest);
}
