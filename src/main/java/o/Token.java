package o;

/**
 * An auth token with the time it was issued and how long it lives, both in seconds.
 */
public interface Token {
    String getToken();

    /** Issue time in seconds since the epoch. */
    long getCreatedAt();

    /** Lifetime in seconds. */
    long getTtl();
}
