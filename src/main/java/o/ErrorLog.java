package o;

import android.util.Log;

/**
 * The app's error log: {@code ErrorLog.onTransact} is the shared instance that writes failures
 * (an exception, or a failure message) to Logcat under the caller's tag.
 */
public final class ErrorLog {
    public static final onTransact onTransact = new onTransact();

    private ErrorLog() {
    }

    /** Writes failures at error level. */
    public static final class onTransact {
        onTransact() {
        }

        /** Logs a caught exception with its stack trace. */
        public final void e1(String tag, Throwable error) {
            Log.e(tag, String.valueOf(error.getMessage()), error);
        }

        /** Logs a failure message. */
        public final void INotificationSideChannel(String tag, String message) {
            Log.e(tag, message);
        }
    }
}
