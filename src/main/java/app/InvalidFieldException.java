package app;

/**
 * Thrown when a serialized form names a field index that the reader does not know.
 */
public class InvalidFieldException extends IllegalArgumentException {
    public InvalidFieldException(String message) {
        super(message);
    }
}
