package common;

import android.util.Log;

/**
 * Whether requests are tracked, for tests and debugging.
 */
public final class RequestTracking {

    private RequestTracking() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable("RequestTracking", Log.DEBUG);
    }
}
