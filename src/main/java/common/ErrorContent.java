package common;

/**
 * The error a scheduled order reports: its message and code.
 */
public class ErrorContent {

    private String errorMessage;
    private String errorCode;

    public ErrorContent(String errorMessage, String errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
