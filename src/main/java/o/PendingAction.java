package o;

/**
 * An action that failed and is held until the user can retry it: its error code and message.
 */
public class PendingAction {

    private final String code;
    private final String message;

    public PendingAction(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
