package app;

import java.util.Calendar;

/**
 * Where the date helpers get "now" from: the system clock by default (tests may put another in
 * DateUtils.providerRef).
 */
class CalendarSource {
    private static final CalendarSource DEFAULT = new CalendarSource();

    static CalendarSource getDefault() {
        return DEFAULT;
    }

    /** A new calendar set to the current time in the default time zone. */
    Calendar getCalendar() {
        return Calendar.getInstance();
    }
}
