package o;

/**
 * Takes log records with a numeric level. getLogLevel reports the logger's level.
 */
public interface Logger {
    void log(String tag, int level, String message, Throwable throwable);

    int getLogLevel();
}
