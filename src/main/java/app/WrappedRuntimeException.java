/*
 * Unchecked exception carrying a message and the cause it wraps.
 */
package app;

public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
