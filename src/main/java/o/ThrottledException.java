/*
 * Fetch failure that carries a throttle duration in milliseconds; the one-argument constructor
 * supplies a default message.
 */
package o;

public class ThrottledException extends FetchException {
    private final long throttleMillis;

    public ThrottledException(long throttleMillis) {
        this("Fetch was throttled.", throttleMillis);
    }

    public ThrottledException(String msg, long throttleMillis) {
        super(msg);
        this.throttleMillis = throttleMillis;
    }

}
