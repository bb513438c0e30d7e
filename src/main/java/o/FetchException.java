package o;

/**
 * A fetch of remote values failed.
 */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
