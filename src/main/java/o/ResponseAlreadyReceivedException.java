/*
 * Illegal-state exception whose message is built at construction from the response's string form.
 */
package o;

public final class ResponseAlreadyReceivedException extends IllegalStateException {
    private final String message;

    public ResponseAlreadyReceivedException(ResponseRecord response) {
        this.message = "Response already received: " + response;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
