package app;

/**
 * Thrown when a WritableContent cannot write its body.
 */
public class ContentWriteException extends Exception {
    public ContentWriteException(String message) {
        super(message);
    }

    public ContentWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
