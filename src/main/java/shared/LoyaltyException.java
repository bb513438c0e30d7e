package shared;

/**
 * A failure of the loyalty service (for example while the member's loyalty data is retrieved),
 * as opposed to a plain network error.
 */
public class LoyaltyException extends Exception {

    public LoyaltyException(String message) {
        super(message);
    }

    public LoyaltyException(String message, Throwable cause) {
        super(message, cause);
    }
}
