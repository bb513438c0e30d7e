package core;

/**
 * A call was refused for lack of a valid authorization; the user has to sign in again.
 */
public class AuthErrorException extends RuntimeException {

    public AuthErrorException() {
        super();
    }

    public AuthErrorException(String message) {
        super(message);
    }

    public AuthErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
