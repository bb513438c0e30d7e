package core;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * The formats pickup times are shown in.
 */
public final class PickupTimeFormatter {

    private PickupTimeFormatter() {
    }

    /** "h:mm a" for today, with the day for later days. */
    public static DateTimeFormatter forDay(String scheduledDay) {
        boolean today = scheduledDay == null || scheduledDay.isEmpty() || "today".equalsIgnoreCase(scheduledDay);
        return DateTimeFormatter.ofPattern(today ? "h:mm a" : "EEE, MMM d h:mm a", Locale.US);
    }
}
