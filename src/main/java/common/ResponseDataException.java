package common;

/**
 * A call that succeeded but whose reply carried no usable data (an empty or malformed body), as
 * told apart from an API error.
 */
public class ResponseDataException extends RuntimeException {

    public ResponseDataException(String message) {
        super(message);
    }
}
