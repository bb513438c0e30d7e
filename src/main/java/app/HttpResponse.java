/*
 * Immutable value that holds an HTTP response's status code, message, payload, headers and a
 * duration. equals, hashCode and toString cover all five fields. Only the payload has a public
 * getter.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse<T> {
    private final ResponseHeaders headers;
    private final T payload;
    private final String statusMessage;

    public HttpResponse(int statusCode, String statusMessage, T payload, ResponseHeaders headers, double duration) {
        // Message and headers must be non-null; the payload may be null.
        Intrinsics.checkNotNullParameter(statusMessage, "");
        Intrinsics.checkNotNullParameter(headers, "");
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.payload = payload;
        this.headers = headers;
        this.duration = duration;
    }

    public final T getPayload() {
        return this.payload;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponse)) {
            return false;
        }
        HttpResponse other = (HttpResponse) obj;
        // Durations are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
        // this matches Double.hashCode below.
        return statusCode == other.statusCode && Intrinsics.areEqual(this.statusMessage, other.statusMessage) && Intrinsics.areEqual(this.payload, other.payload) && Intrinsics.areEqual(this.headers, other.headers) && Double.compare(this.duration, other.duration) == 0;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order, and a null payload contributes 0.
        int hashCode = ((Integer.hashCode(statusCode) * 31) + this.statusMessage.hashCode()) * 31;
        T t = this.payload;
        return ((((hashCode + (t == null ? 0 : t.hashCode())) * 31) + this.headers.hashCode()) * 31) + Double.hashCode(this.duration);
    }

    public String toString() {
        return "HttpResponse(statusCode=" + statusCode + ", statusMessage=" + this.statusMessage + ", payload=" + this.payload + ", headers=" + this.headers + ", duration=" + this.duration + ")";
    }

    private final double duration;
    private final int statusCode;
}
