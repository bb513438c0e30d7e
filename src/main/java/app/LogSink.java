package app;

/**
 * Receives tagged log messages and errors, and reports whether logging is enabled.
 */
public interface LogSink {
    void logMessage(LogTag tag, String message);

    void logError(LogTag tag, Throwable throwable);

    boolean isEnabled();
}
