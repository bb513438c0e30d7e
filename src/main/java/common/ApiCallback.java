package common;

import retrofit2.Call;

/**
 * Receives the outcome of an API call: complete with the HTTP status and the parsed result, or an
 * error. Implement the error form that suits: an ApiError with the failed Call (which can be
 * cloned to retry), or a Throwable. An ApiError that the implementation does not take is handed
 * on as the Throwable ApiErrorParser makes of it.
 */
public interface ApiCallback<T> {

    void complete(int code, T result);

    default void error(Throwable error) {
    }

    default void error(ApiError error, Call<T> call) {
        error(ApiErrorParser.parse(error, null));
    }
}
