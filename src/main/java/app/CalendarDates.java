/*
 * Builds CalendarDate snapshots read field by field from a Calendar. forTime makes a fresh GMT,
 * root-locale Calendar, and fromCalendar first moves it to the given millis or keeps its current
 * time when the value is null.
 */
package app;

import o.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarDates {
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    /**
     * Kotlin default-argument bridge: bit 0 of the mask means the argument was omitted, so null is
     * used and the current time results.
     */
    public static CalendarDate nowOrAt$default(Long l, int i, Object obj) {
        if ((i & 1) != 0) {
            l = null;
        }
        return forTime(l);
    }

    public static final CalendarDate forTime(Long l) {
        Calendar instance = Calendar.getInstance(GMT, Locale.ROOT);
        NullChecks.requireNonNullRef(instance);
        return fromCalendar(instance, l);
    }

    public static final CalendarDate fromCalendar(Calendar calendar, Long l) {
        Intrinsics.checkNotNullParameter(calendar, "");
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        int zoneOffset = calendar.get(15);
        int dstOffset = calendar.get(16);
        int seconds = calendar.get(13);
        int minutes = calendar.get(12);
        int hours = calendar.get(11);
        int dayOfWeekField = calendar.get(7);
        // Calendar counts Sunday as 1; this shifts it to a Monday-based ordinal.
        CalendarWeekday weekday = CalendarWeekday.Companion.fromOrdinal((dayOfWeekField + 5) % 7);
        int dayOfMonth = calendar.get(5);
        int dayOfYear = calendar.get(6);
        CalendarMonth month = CalendarMonth.Companion.fromOrdinal(calendar.get(2));
        int year = calendar.get(1);
        // The last value is epoch millis plus the zone and DST offsets, that is local wall-clock
        // millis. For the GMT calendar from forTime both offsets are 0.
        return new CalendarDate(seconds, minutes, hours, weekday, dayOfMonth, dayOfYear, month, year, calendar.getTimeInMillis() + (zoneOffset + dstOffset));
    }
}
