package common;

/**
 * Receives the outcome of a request: complete with a status code and the result, or error.
 * Implementations may instead take onSuccess and onError (or onFailure): complete hands on to
 * onSuccess, error to onError, and onError to onFailure.
 */
public interface ResultCallback extends ApiCallback<Object> {

    @Override
    default void complete(int code, Object result) {
        onSuccess(result);
    }

    @Override
    default void error(Throwable error) {
        onError(error);
    }

    default void onSuccess(Object result) {
    }

    default void onError(Throwable error) {
        onFailure(error);
    }

    default void onFailure(Throwable error) {
    }
}
