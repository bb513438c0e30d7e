package app;

import common.ApiError;
import common.ErrorType;

/**
 * What ErrorHandler.ApiErrorMapper makes of a failed response or an exception: the kind of error,
 * the parsed ApiError or the exception behind it, and whether the server is in maintenance mode.
 */
public final class ApiErrorResult {

    private final ErrorType type;
    private final ApiError apiError;
    private final Exception exception;
    private final String message;
    private final boolean maintenance;

    public ApiErrorResult(ErrorType type, ApiError apiError, Exception exception, String message, boolean maintenance) {
        this.type = type;
        this.apiError = apiError;
        this.exception = exception;
        this.message = message;
        this.maintenance = maintenance;
    }

    /**
     * The form the mapper calls: the last two arguments are the mask of defaulted arguments (bit 0
     * for type, bit 1 for apiError, and so on) and an unused marker. A defaulted argument is null,
     * or false.
     */
    public ApiErrorResult(ErrorType type, ApiError apiError, Exception exception, String message, boolean maintenance,
                          int defaults, Object marker) {
        this(type,
                (defaults & 2) != 0 ? null : apiError,
                (defaults & 4) != 0 ? null : exception,
                (defaults & 8) != 0 ? null : message,
                (defaults & 16) == 0 && maintenance);
    }

    public ErrorType getType() {
        return type;
    }

    public ApiError getApiError() {
        return apiError;
    }

    public Exception getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMaintenance() {
        return maintenance;
    }
}
