package common;

/**
 * The user's session expired; the user has to sign in again.
 */
public class SessionExpiredException extends SessionException {

    public SessionExpiredException() {
        super();
    }

    public SessionExpiredException(String message) {
        super(message);
    }

    public SessionExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
