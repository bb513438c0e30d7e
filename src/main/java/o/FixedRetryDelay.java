package o;

/**
 * A {@link RetryDelay} with a fixed wait, as read from the server response.
 */
final class FixedRetryDelay extends RetryDelay {
    private final long waitMillis;

    FixedRetryDelay(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    @Override
    public long getWaitMillis() {
        return this.waitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof RetryDelay && this.waitMillis == ((RetryDelay) obj).getWaitMillis());
    }

    @Override
    public int hashCode() {
        return 1000003 ^ (int) (this.waitMillis ^ (this.waitMillis >>> 32));
    }

    @Override
    public String toString() {
        return "RetryDelay{waitMillis=" + this.waitMillis + "}";
    }
}
