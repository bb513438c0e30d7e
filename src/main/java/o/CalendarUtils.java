package o;

import java.util.Calendar;

/**
 * Calendar helpers for the store-hours day picker.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Today's day of the week as java.util.Calendar numbers it: 1 (Sunday) to 7 (Saturday). */
    public static int getCurrentDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
