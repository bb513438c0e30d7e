package o;

import common.ApiCallback;

/**
 * Receives the outcome of a request made by the SDK managers (store look-ups, sign-in): complete
 * with the status code and the response, or error.
 */
public interface ResultListener extends ApiCallback<Object> {
}
