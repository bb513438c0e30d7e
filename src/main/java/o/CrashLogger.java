package o;

import android.util.Log;

/**
 * Logs handled exceptions, with the screen or class they happened in.
 */
public final class CrashLogger {

    private static final String TAG = "CrashLogger";

    private CrashLogger() {
    }

    public static void log(Throwable throwable) {
        logException(TAG, throwable);
    }

    public static void logException(Throwable throwable) {
        logException(TAG, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag != null ? tag : TAG, throwable != null ? throwable.getMessage() : "null", throwable);
    }
}
