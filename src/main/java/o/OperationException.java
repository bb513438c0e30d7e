package o;

/**
 * A checked exception that carries only a message.
 */
class OperationException extends Exception {
    OperationException(String message) {
        super(message);
    }
}
