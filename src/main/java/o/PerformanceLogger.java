/*
 * Lazily created singleton that forwards messages at four log levels, all under one fixed tag,
 * through the instrumentation log wrapper.
 */
package o;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/** Class for sending log messages to Android logcat. */
class PerformanceLogger {

  private static PerformanceLogger instance;

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public synchronized static PerformanceLogger getInstance() {
    if (instance == null) {
      instance = new PerformanceLogger();
    }

    return instance;
  }

  void logDebug(String str) {
    LogInstrumentation.d("FirebasePerformance", str);
  }

  void logInfo(String str) {
    LogInstrumentation.i("FirebasePerformance", str);
  }

  void logWarning(String str) {
    LogInstrumentation.w("FirebasePerformance", str);
  }

  void logError(String str) {
    LogInstrumentation.e("FirebasePerformance", str);
  }

  /**
   * The private constructor leaves getInstance as the only way to obtain an instance.
   */
  private PerformanceLogger() {
  }
}
