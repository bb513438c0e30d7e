package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The raw answer to a Request2 as the HTTP stack received it: status line, headers, body bytes
 * and the time it arrived. Interceptors see it before any status check; a ResponseReader turns
 * it into the request's result.
 */
public final class NetworkResponse {
    private final int statusCode;
    private final String statusMessage;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private final long timestampMs;

    public NetworkResponse(int statusCode, String statusMessage, Map<String, List<String>> headers, byte[] body, long timestampMs) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage == null ? "" : statusMessage;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.body = body == null ? new byte[0] : body;
        this.timestampMs = timestampMs;
    }

    public int statusCode() {
        return statusCode;
    }

    public String statusMessage() {
        return statusMessage;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The body bytes; empty, never null, when the response had none. */
    public byte[] body() {
        return body;
    }

    /** When the response arrived, in milliseconds since the epoch. */
    public long timestampMs() {
        return timestampMs;
    }
}
