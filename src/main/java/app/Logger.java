package app;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Static gate in front of LogInstrumentation. Each method drops its message unless that message's
 * level is at or above logLevel.
 */
public class Logger {
    /**
     * Defaults to WARN, so verbose, debug and info calls are dropped until setLogLevel lowers the
     * threshold.
     */
    private static int logLevel = Log.WARN;

    /**
     * Set the logging level as defined in Log
     *
     * @see Log
     *
     * @param level valid levels are {@link Log#VERBOSE}, {@link Log#DEBUG},
     * {@link Log#INFO}, {@link Log#WARN}, {@link Log#ERROR}
     */
    public static void setLogLevel(int level) {
        // Any int is stored with no range check. A value above Log.ERROR, such as Log.ASSERT,
        // silences every method here. A value below Log.VERBOSE lets everything through.
        logLevel = level;
    }

    /**
     * Send a VERBOSE log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void verbose(String tag, String msg) {
        // Callers build tag and msg before this check runs, so string building in the arguments
        // still costs the same when the message is dropped.
        if( isLoggable(Log.VERBOSE)) {
            LogInstrumentation.v(tag, msg);
        }
    }

    /**
     * Send a VERBOSE log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static void verbose(String tag, String msg, Throwable tr) {
        if( isLoggable(Log.VERBOSE)) {
            LogInstrumentation.v(tag, msg, tr);
        }
    }

    /**
     * Send a DEBUG log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(String tag, String msg) {
        if( isLoggable(Log.DEBUG)) {
            LogInstrumentation.d(tag, msg);
        }
    }

    /**
     * Send a DEBUG log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static void debug(String tag, String msg, Throwable tr) {
        if( isLoggable(Log.DEBUG)) {
            LogInstrumentation.d(tag, msg, tr);
        }
    }

    /**
     * Send an INFO log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void info(String tag, String msg) {
        if( isLoggable(Log.INFO)) {
            LogInstrumentation.i(tag, msg);
        }
    }

    /**
     * Send an INFO log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static void info(String tag, String msg, Throwable tr) {
        if( isLoggable(Log.INFO)) {
            LogInstrumentation.i(tag, msg, tr);
        }
    }

    /**
     * Send a WARN log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void warn(String tag, String msg) {
        if( isLoggable(Log.WARN)) {
            LogInstrumentation.w(tag, msg);
        }
    }

    /**
     * Send an ERROR log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, String msg) {
        if( isLoggable(Log.ERROR)) {
            LogInstrumentation.e(tag, msg);
        }
    }

    /**
     * Send an ERROR log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static void error(String tag, String msg, Throwable tr) {
        if( isLoggable(Log.ERROR)) {
            LogInstrumentation.e(tag, msg, tr);
        }
    }

    private static boolean isLoggable(int logType) {
        // Android levels rise with severity, from VERBOSE (2) to ERROR (6). With logLevel at WARN
        // (5), a DEBUG (3) call fails this test and an ERROR (6) call passes.
        return logLevel <= logType;
    }

}
