package o;

import androidx.annotation.NonNull;

/**
 * The value class behind {@link AuthResult}: status, message and expiry, with equals, hashCode
 * and a builder, in the form of a generated value type.
 */
final class AuthResultImpl extends AuthResult {
    private final Status status;
    private final String message;
    private final long expiry;

    private AuthResultImpl(Status status, String message, long expiry) {
        this.status = status;
        this.message = message;
        this.expiry = expiry;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public long getExpiry() {
        return expiry;
    }

    @Override
    public String toString() {
        return "AuthResult{status=" + status + ", message=" + message + ", expiry=" + expiry + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthResult)) {
            return false;
        }
        AuthResult that = (AuthResult) o;
        return (status == null ? that.getStatus() == null : status.equals(that.getStatus()))
                && (message == null ? that.getMessage() == null : message.equals(that.getMessage()))
                && expiry == that.getExpiry();
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= status == null ? 0 : status.hashCode();
        h *= 1000003;
        h ^= message == null ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (int) ((expiry >>> 32) ^ expiry);
        return h;
    }

    static final class Builder extends AuthResult.Builder {
        private Status status;
        private String message;
        private Long expiry;

        Builder() {
        }

        @Override
        public AuthResult.Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @Override
        public AuthResult.Builder setExpiry(long expiry) {
            this.expiry = expiry;
            return this;
        }

        @Override
        public AuthResult.Builder setStatus(@NonNull Status status) {
            this.status = status;
            return this;
        }

        /** Fails when the expiry was never set; status and message may stay null. */
        @Override
        public AuthResult build() {
            if (expiry == null) {
                throw new IllegalStateException("Missing required properties: expiry");
            }
            return new AuthResultImpl(status, message, expiry);
        }
    }
}
