package common;

/**
 * A call refused because the extra headers it carried (session id, user IP) were not accepted;
 * screens answer it by posting {@link NewHeaderCallbackEvent} so fresh headers are fetched.
 */
public class InvalidHeaderException extends Exception {

    public InvalidHeaderException(String message) {
        super(message);
    }
}
