package common;

/**
 * Posted to have an error message shown on the screen that is in front: the message and, when
 * there is one, the error code it was shown for.
 */
public class ErrorMessageEvent {

    private final String message;
    private final String errorCode;

    public ErrorMessageEvent(String message, String errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
