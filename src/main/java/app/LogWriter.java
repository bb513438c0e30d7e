package app;

import android.util.Log;

/**
 * Writes log lines to Logcat, one method a level. Subclasses may send the lines elsewhere by
 * overriding the level methods; the write methods go through them.
 */
public class LogWriter {

    private static final String TAG = "DebugLog";

    public int debug(String tag, String message) {
        return Log.d(tag, message);
    }

    public int info(String tag, String message) {
        return Log.i(tag, message);
    }

    public int warn(String tag, String message) {
        return Log.w(tag, message);
    }

    public int error(String tag, String message) {
        return Log.e(tag, message);
    }

    public int error(String tag, String message, Throwable throwable) {
        return Log.e(tag, message, throwable);
    }

    public void write(String message) {
        debug(TAG, message);
    }

    public void writeWithTag(String tag, String message) {
        debug(tag, message);
    }

    public void writeWithCode(String tag, int code) {
        debug(tag, String.valueOf(code));
    }

    public void writeError(Throwable throwable) {
        error(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
