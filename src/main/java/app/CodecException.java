package app;

/**
 * Thrown when a SerializableCodec cannot read back a stored value.
 */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
