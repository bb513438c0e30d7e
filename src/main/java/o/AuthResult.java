/*
 * Abstract authentication outcome holding a status, a message and an expiry, built through a
 * Builder that create() returns with the expiry already set to 0.
 */
package o;

import androidx.annotation.NonNull;

public abstract class AuthResult
{
    public static Builder create() {
        return new AuthResultImpl.Builder()
                .setExpiry(0L);
    }

    public abstract Status getStatus();

    public abstract String getMessage();

    public abstract long getExpiry();

    /**
     * Outcome kinds: success, a configuration problem, or an authentication failure.
     */
    public enum Status
    {
        OK,
        BAD_CONFIG,
        AUTH_ERROR;
    }

    public abstract static class Builder
    {
        public abstract Builder setMessage(@NonNull final String message);

        public abstract Builder setExpiry(final long expiry);

        public abstract Builder setStatus(@NonNull final Status status);

        public abstract AuthResult build();
    }
}
