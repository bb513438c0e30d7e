/*
 * Gives calendar helpers that work in UTC, plus ICU date formatters fixed to UTC. getStartOfDay
 * reads its calendar from a CalendarSource that can be swapped through providerRef. The other
 * helpers build fresh UTC calendars. Day truncation copies an instant into a UTC calendar, then
 * rebuilds it from year, month and day alone.
 */
package app;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class DateUtils {
    /**
     * When this holds null, getProvider falls back to CalendarSource.getDefault(). Setting it
     * changes the result of getStartOfDay for every caller.
     */
    static AtomicReference<CalendarSource> providerRef = new AtomicReference<>();

    static CalendarSource getProvider() {
        CalendarSource provider = providerRef.get();
        return provider == null ? CalendarSource.getDefault() : provider;
    }

    private static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    private static android.icu.util.TimeZone utcIcuTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    public static Calendar getStartOfDay() {
        Calendar startOfDay = getProvider().getCalendar();
        // 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so these calls zero
        // the time of day. The zone is switched to UTC only after that.
        startOfDay.set(11, 0);
        startOfDay.set(12, 0);
        startOfDay.set(13, 0);
        startOfDay.set(14, 0);
        startOfDay.setTimeZone(utcTimeZone());
        return startOfDay;
    }

    public static Calendar utcCalendar() {
        return utcCalendar(null);
    }

    /**
     * A null argument gives a cleared calendar, which reads as millis 0. Otherwise only the
     * instant is copied, not the source calendar's zone.
     */
    static Calendar utcCalendar(@Nullable Calendar calendarSettingsNewInstance) {
        Calendar utcCalendar = Calendar.getInstance(utcTimeZone());
        if (calendarSettingsNewInstance == null) {
            utcCalendar.clear();
        } else {
            utcCalendar.setTimeInMillis(calendarSettingsNewInstance.getTimeInMillis());
        }
        return utcCalendar;
    }

    public static Calendar truncateToDay(Calendar calendar) {
        Calendar selectedDaysCalendar = utcCalendar(calendar);
        Calendar day = utcCalendar();
        // 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Because day starts cleared, its time fields
        // stay zero and the result is midnight UTC of that date.
        day.set(selectedDaysCalendar.get(1), selectedDaysCalendar.get(2), selectedDaysCalendar.get(5));
        return day;
    }

    /**
     * Example: 90,000,000 ms (one day and one hour) is truncated to 86,400,000 ms.
     */
    public static long truncateToDayMillis(long millis) {
        Calendar calendar = utcCalendar();
        calendar.setTimeInMillis(millis);
        return truncateToDay(calendar).getTimeInMillis();
    }

    /**
     * Each formatter is set to the UTC ICU zone and standalone capitalization.
     */
    private static DateFormat createSkeletonDateFormat(String pattern, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(pattern, locale);
        format.setTimeZone(utcIcuTimeZone());
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return format;
    }

    static DateFormat getDefaultDateFormat(Locale locale) {
        return createSkeletonDateFormat("", locale);
    }

    static DateFormat getDefaultTimeFormat(Locale locale) {
        return createSkeletonDateFormat("", locale);
    }

    static DateFormat getDefaultDateTimeFormat(Locale locale) {
        return createSkeletonDateFormat("", locale);
    }
}
