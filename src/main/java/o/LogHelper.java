/*
 * Wraps LogInstrumentation so that verbose (level 2) and warning (level 5) messages are sent only
 * when Log.isLoggable allows that level for the tag.
 */
package o;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class LogHelper {
    public static void logVerbose(String logTag, String logMessage) {
        if (Log.isLoggable(logTag, 2)) {
            LogInstrumentation.v(logTag, logMessage);
        }
    }

    public static void logWarning(String logTag, String logMessage) {
        if (Log.isLoggable(logTag, 5)) {
            LogInstrumentation.w(logTag, logMessage);
        }
    }
}
