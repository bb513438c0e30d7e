package common;

/**
 * Posted when a call failed, with the backend's message and error code when there are any.
 */
public class ErrorEvent {
    private final String message;
    private final String code;

    public ErrorEvent() {
        this(null, null);
    }

    public ErrorEvent(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public String message() {
        return message;
    }

    public String getApiMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return code;
    }

    public String errorCode() {
        return code;
    }

    public String getErrorType() {
        return code;
    }
}
