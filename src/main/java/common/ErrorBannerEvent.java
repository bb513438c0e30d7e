package common;

/**
 * Asks the screen on top to show an error banner with the given message; the error code, when
 * known, is tracked with it.
 */
public class ErrorBannerEvent {

    private final String message;
    private final String errorCode;

    public ErrorBannerEvent(String message, String errorCode) {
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
