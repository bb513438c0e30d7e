package o;

/**
 * Base of the exceptions this code throws itself. It adds nothing to Exception: the subclasses
 * only give each failure its own type.
 */
public class BaseException extends Exception {

    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
