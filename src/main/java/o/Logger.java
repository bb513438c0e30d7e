package o;

/**
 * Each level has a message-only form and one that also carries a throwable.
 */
public interface Logger {
    void info(String message);

    void info(String message, Throwable throwable);

    void error(String message);

    void error(String message, Throwable throwable);
}
