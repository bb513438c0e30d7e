package common;

/**
 * Thrown when a call was refused because the user's session is no longer valid.
 */
public class AuthException extends Exception {

    public AuthException() {
        super("Not authorized");
    }

    public AuthException(String message) {
        super(message);
    }
}
