package common;

import retrofit2.Call;

/**
 * Receives the outcome of a service call: the parsed result, or the service error with the call
 * that failed.
 */
public interface ApiResultCallback<T> {

    void complete(int requestCode, T result);

    void error(ServiceError error, Call<T> call);
}
