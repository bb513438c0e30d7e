package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The pickup time sent with an order: the time chosen for a scheduled order, else now. Times are
 * ISO 8601 in UTC, for example "2024-05-01T13:45:00Z".
 */
public final class PickupTimes {

    private static volatile String pickupTime;

    private PickupTimes() {
    }

    public static String getPickupTime() {
        String chosen = pickupTime;
        if (chosen != null && !chosen.isEmpty()) {
            return chosen;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Sets the chosen pickup time; null or empty means now. */
    public static void setPickupTime(String time) {
        pickupTime = time;
    }
}
