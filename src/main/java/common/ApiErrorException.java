package common;

import java.util.List;

import app.ErrorResponse;

/**
 * An ApiException made from a failed call's ApiError, as ApiErrorParser hands it to screens.
 */
public class ApiErrorException extends ApiException {

    public ApiErrorException(ApiError... errors) {
        super(errors);
    }

    public ApiErrorException(List<? extends ApiError> errors) {
        super(errors);
    }

    public ApiErrorException(ErrorResponse... responses) {
        super(responses);
    }

    public List<ApiError> errors() {
        return getErrors();
    }

    /** The first error the call returned, or null when it returned none. */
    public ApiError apiError() {
        return getApiError();
    }
}
