package app;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Minimal logging tool for the runtime.
 */
public final class RuntimeLogger {
  /**
   * Example: id "abc" gives tag "TRuntime.abc". On older Android releases isLoggable throws for
   * tags over 23 characters, so ids must stay within 14.
   */
  private static String tag(String id) {
    return "TRuntime." + id;
  }

  /**
   * Logs a debug-level formatted message with a single argument.
   *
   * @param id identifier of the runtime that is being reported.
   * @param format string format for the message.
   * @param arg string format argument.
   */
  public static void logDebugWithArg(String id, String format, Object arg) {
    String tag = tag(id);
    // Formatting runs only when the level is enabled, so disabled logging costs no String.format
    // call.
    if (Log.isLoggable(tag, Log.DEBUG)) {
      LogInstrumentation.d(tag, String.format(format, arg));
    }
  }

  /**
   * Logs debug-level formatted messages for the given runtime's identifier.
   *
   * @param id identifier of the runtime that is being reported.
   * @param format string format for the message.
   * @param args string format arguments.
   */
  public static void logDebug(String id, String format, Object ... args) {
    String tag = tag(id);
    if (Log.isLoggable(tag, Log.DEBUG)) {
      // Too few arguments for the format throw only when debug logging is enabled.
      LogInstrumentation.d(tag, String.format(format, args));
    }
  }

  /**
   * Logs info-level formatted messages for the given runtime's identifier.
   *
   * @param id identifier of the runtime that is being reported.
   * @param format string format for the message.
   * @param arg string format argument.
   */
  public static void logInfo(String id, String format, Object arg) {
    String tag = tag(id);
    if (Log.isLoggable(tag, Log.INFO)) {
      LogInstrumentation.i(tag, String.format(format, arg));
    }
  }

  /**
   * Logs error-level information for the given runtime's identifier.
   *
   * @param id identifier of the runtime that is being reported.
   * @param msg message to be logged.
   * @param throwable the exception to be logged, or null.
   */
  public static void logError(String id, String msg, Throwable throwable) {
    String tag = tag(id);
    if (Log.isLoggable(tag, Log.ERROR)) {
      // The message is logged as given, with no formatting applied.
      LogInstrumentation.e(tag, msg, throwable);
    }
  }

  /**
   * Logs warning-level formatted messages for the given runtime's identifier.
   *
   * @param id identifier of the runtime that is being reported.
   * @param format string format for the message.
   * @param arg string format argument.
   */
  public static void logWarning(String id, String format, Object arg) {
    String tag = tag(id);
    if (Log.isLoggable(tag, Log.WARN)) {
      LogInstrumentation.w(tag, String.format(format, arg));
    }
  }

}
