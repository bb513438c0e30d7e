package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ErrorResponse;

/**
 * Thrown or handed to callbacks when the server answers a call with an error body. It holds the
 * body's entries in order; the first entry (the "first channel") is the one screens show.
 */
public class ApiException extends RuntimeException {

    private final List<ApiError> errors = new ArrayList<>();

    public ApiException(ApiError... errors) {
        if (errors != null) {
            for (ApiError error : errors) {
                if (error != null) {
                    this.errors.add(error);
                }
            }
        }
    }

    public ApiException(List<? extends ApiError> errors) {
        if (errors != null) {
            for (ApiError error : errors) {
                if (error != null) {
                    this.errors.add(error);
                }
            }
        }
    }

    /**
     * Takes the entries of every response, in order.
     */
    public ApiException(ErrorResponse... responses) {
        if (responses != null) {
            for (ErrorResponse response : responses) {
                if (response != null && response.getErrors() != null) {
                    this.errors.addAll(response.getErrors());
                }
            }
        }
    }

    @Override
    public String getMessage() {
        ApiError first = getFirstChannel();
        return first != null ? first.getMessage() : null;
    }

    public List<ApiError> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    /** The same as {@link #getErrors()}. */
    public List<ApiError> getMessages() {
        return getErrors();
    }

    public List<ApiError> getChannels() {
        return getErrors();
    }

    public List<ApiError> getExtendedErrors() {
        return getErrors();
    }

    /**
     * The first entry, or null when the body had none.
     */
    public ApiError getFirstChannel() {
        return errors.isEmpty() ? null : errors.get(0);
    }

    /** The message and code of the first entry, or null when the body had none. */
    public ErrorContent getErrorContent() {
        ApiError first = getFirstChannel();
        return first == null ? null : new ErrorContent(first.getMessage(), first.getCode());
    }

    public ApiError getError() {
        return getFirstChannel();
    }

    public ApiError error() {
        return getFirstChannel();
    }

    public ApiError getApiError() {
        return getFirstChannel();
    }

    public ApiError getApiMessage() {
        return getFirstChannel();
    }

    public ApiError firstError() {
        return getFirstChannel();
    }

    public ApiError getErrorDetail() {
        return getFirstChannel();
    }

    /** The first error, under the name the home screen calls. */
    public ApiError e1() {
        return getFirstChannel();
    }

    /**
     * The entries as one error body.
     */
    public ErrorResponse getErrorResponse() {
        return new ErrorResponse(new ArrayList<>(errors));
    }

    public ErrorResponse getResponse() {
        return getErrorResponse();
    }

    /**
     * The first entry's code (or error code), or null.
     */
    public String getErrorCode() {
        ApiError first = getFirstChannel();
        return first != null ? first.getPrimaryCode() : null;
    }

    @Override
    public String toString() {
        return "ApiException" + Arrays.toString(errors.toArray());
    }
}
