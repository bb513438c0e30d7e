/*
 * Unchecked exception for an OkHttp response, with a message built from its status code and reason
 * phrase, for example "HTTP 404: Not Found".
 */
package app;

import okhttp3.Response;

public final class HttpResponseException extends RuntimeException {
    private final Response response;

    public HttpResponseException(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
        this.response = response;
    }
}
