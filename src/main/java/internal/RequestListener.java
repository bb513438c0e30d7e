package internal;

import app.ErrorResponse;

/**
 * Receives the outcome of an {@link ApiRequest}: the parsed body, an error response from the
 * service, a failure to reach it, no network, or a request that could not be sent.
 */
public interface RequestListener {

    /** The request could not be sent (for example no base URL or an invalid path). */
    void onRequestError(ApiRequest request);

    /** The call failed before a response arrived. */
    void onFailure(Throwable throwable);

    /** The service answered with a status outside 200 to 299. */
    void onApiError(int httpCode, ErrorResponse... errors);

    /** No network connection; nothing was sent. */
    void onNetworkUnavailable();

    /** The body of a successful response as a Gson JsonElement; null for an empty body. */
    void onSuccess(Object result);
}
