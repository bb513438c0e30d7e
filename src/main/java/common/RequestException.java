/*
 * Checked exception that can carry the details of the request that failed. The request is null for
 * the no-argument and cause-only constructors. The timestamp is set only through the
 * package-private setter.
 */
package common;

public class RequestException extends Exception {
    private long timestamp;
    public final RequestDetails request;

    public RequestException() {
        this.request = null;
    }

    public RequestException(RequestDetails request) {
        this.request = request;
    }

    public RequestException(Throwable cause) {
        super(cause);
        this.request = null;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
