/*
 * Checked exception that carries only a message; its constructor is package-private.
 */
package o;

public class OperationException extends Exception {
    OperationException(String message) {
        super(message);
    }
}
