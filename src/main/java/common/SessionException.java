package common;

/**
 * A call failed because of the user's session (for example it expired or was ended elsewhere).
 */
public class SessionException extends RuntimeException {

    public SessionException() {
        super();
    }

    public SessionException(String message) {
        super(message);
    }

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
