/*
 * Unchecked exception with a fixed message for a failed service bind.
 */
package o;

public final class SharedElementBindException extends RuntimeException {
    public SharedElementBindException() {
        super("Failed to bind to the service.");
    }
}
