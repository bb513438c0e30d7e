package o;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date text for screens: "05/01/2024", "8:30 AM", "2024-05-01", and parsing of the API's dates.
 * Each call builds its own SimpleDateFormat, so it is safe from any thread.
 */
public class DateFormatter {

    /** "05/01/2024"; "" for null. */
    public static String formatDate(Date date) {
        return format(date, "MM/dd/yyyy");
    }

    /** "8:30 AM"; "" for null. */
    public static String formatTime(Date date) {
        return format(date, "h:mm a");
    }

    /** "2024-05-01"; "" for null. */
    public static String formatIsoDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** "05/01/24"; "" for null. */
    public static String formatSlashDate(Date date) {
        return format(date, "MM/dd/yy");
    }

    /** "May 1, 2024"; "" for null. */
    public static String formatDisplayDate(Date date) {
        return format(date, "MMMM d, yyyy");
    }

    /** "May 1"; "" for null. */
    public static String formatMonthDate(Date date) {
        return format(date, "MMM d");
    }

    /** "5/1"; "" for null. */
    public static String formatShortDate(Date date) {
        return format(date, "M/d");
    }

    /** "Wednesday, May 1, 2024", as screen readers should say it; "" for null. */
    /** The date of a past order as the order-again cards show it, e.g. "May 1". */
    public static String formatOrderDate(Date date) {
        return format(date, "MMM d");
    }

    public static String formatForAccessibility(Date date) {
        return format(date, "EEEE, MMMM d, yyyy");
    }

    /**
     * An ISO-8601 date-time ("2024-05-01T08:30:00Z" or with an offset) or a plain "yyyy-MM-dd"
     * date; null when the text is null or neither.
     */
    public static Date parseDate(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Date.from(OffsetDateTime.parse(value).toInstant());
        } catch (Exception ignored) {
        }
        return parsePlainDate(value);
    }

    /** A plain "yyyy-MM-dd" date that is the whole text; null when the text is anything else. */
    static Date parsePlainDate(String value) {
        ParsePosition position = new ParsePosition(0);
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value, position);
        return date != null && position.getIndex() == value.length() ? date : null;
    }

    /** Whole days from then to now. */
    public static long daysBetween(Calendar now, Calendar then) {
        return TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() - then.getTimeInMillis());
    }

    /**
     * The date text read with fromPattern and written with toPattern; the text unchanged when it
     * does not match fromPattern.
     */
    public static String reformatDate(String value, String toPattern, String fromPattern) {
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.US).parse(value);
            return new SimpleDateFormat(toPattern, Locale.US).format(date);
        } catch (ParseException e) {
            return value;
        }
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
