package common;

import java.util.Date;

/**
 * Date and time checks.
 */
public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    /**
     * True when more than {@code seconds} seconds have passed since {@code since}: a Date, or a
     * time in milliseconds.
     */
    public static boolean isElapsed(long seconds, Object since) {
        long sinceMillis;
        if (since instanceof Date) {
            sinceMillis = ((Date) since).getTime();
        } else if (since instanceof Number) {
            sinceMillis = ((Number) since).longValue();
        } else {
            return true;
        }
        return System.currentTimeMillis() - sinceMillis > seconds * 1000L;
    }
}
