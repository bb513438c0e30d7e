package common;

import android.util.Log;

/**
 * Whether debug logging is on.
 */
public final class LoggingUtil {

    private LoggingUtil() {
    }

    public static boolean isLoggingEnabled() {
        return Log.isLoggable("LoggingUtil", Log.DEBUG);
    }
}
