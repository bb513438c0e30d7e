package common;

import app.ErrorResponse;
import retrofit2.Call;

/**
 * Receives the outcome of a request: complete with a status code and the result, or error.
 * Implementations may instead take complete without the code, or onSuccess and onError (or
 * onFailure): complete hands on to complete(result) and then onSuccess, error to onError, and
 * onError to onFailure. An ErrorResponse (for example the network error a data store reports
 * before any call is made) is handed on as an ApiError that carries it, with the Call if any.
 */
public interface ResultCallback<T> extends ApiCallback<T> {

    @Override
    default void complete(int code, T result) {
        complete(result);
    }

    default void complete(T result) {
        onSuccess(result);
    }

    @Override
    default void error(Throwable error) {
        onError(error);
    }

    default void error(ErrorResponse response) {
        error(response, null);
    }

    default void error(ErrorResponse response, Call<T> call) {
        ApiError apiError = new ApiError(response != null && response.getType() != null
                ? response.getType() : ErrorType.API_ERROR);
        apiError.setErrorResponse(response);
        error(apiError, call);
    }

    /** An error with no call behind it. */
    default void error(ApiError error) {
        error(error, null);
    }

    default void onSuccess(T result) {
    }

    default void onError(Throwable error) {
        onFailure(error);
    }

    default void onFailure(Throwable error) {
    }
}
