package app;

import com.google.firebase.analytics.connector.internal.zzc;

/**
 * Names and origins of measurement events that may be handed on to analytics listeners;
 * hands on to the Firebase analytics connector's own checks.
 */
final class EventNames {
    /** Default value read where the event bundle is built (the connector leaves its own at 0). */
    static final int DEFAULT_VALUE = 0;

    private EventNames() {
    }

    /** Whether an event of this name may be forwarded. */
    static boolean isAllowed(String eventName) {
        return zzc.zzc(eventName);
    }
}
