package o;

import android.content.Context;

import common.CardUtils;
import common.CommonUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing, date arithmetic and card-number text; the span, size and device helpers are
 * inherited from {@link CommonUtils}.
 */
public class DateUtils extends CommonUtils {

    private static final String[] TIME_PATTERNS = {"h:mm a", "HH:mm:ss", "HH:mm"};

    /** An ISO-8601 date-time ("2024-05-01T08:30:00-04:00") or an HTTP date; null when neither. */
    public static Date parseHttpDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Date.from(OffsetDateTime.parse(value).toInstant());
        } catch (Exception ignored) {
        }
        try {
            return Date.from(ZonedDateTime.parse(value, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
        } catch (Exception ignored) {
        }
        return null;
    }

    /** Same as {@link #parseHttpDate(String)}, with a plain "yyyy-MM-dd" date as a last try. */
    public static Date parseDate(String value) {
        Date date = parseHttpDate(value);
        if (date == null && value != null) {
            date = DateFormatter.parsePlainDate(value);
        }
        return date;
    }

    /** A time of day such as "06:00", "06:00:00" or "6:00 AM", on 1 January 1970; null when none fits. */
    public static Date parseTime(String value) {
        if (value == null) {
            return null;
        }
        for (String pattern : TIME_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(value.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** "06:00" becomes "6:00 AM"; null when the time cannot be read. */
    public static String formatTime(String value) {
        Date time = parseTime(value);
        return time == null ? null : new SimpleDateFormat("h:mm a", Locale.US).format(time);
    }

    /** Seconds from then to now. */
    public static long getDifference(Calendar now, Calendar then) {
        return TimeUnit.MILLISECONDS.toSeconds(now.getTimeInMillis() - then.getTimeInMillis());
    }

    /** Whole days from then to now. */
    public static long daysBetween(Calendar now, Calendar then) {
        return TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() - then.getTimeInMillis());
    }

    public static long timeBetween(Calendar now, Calendar then) {
        return daysBetween(now, then);
    }

    /** The month's name for 1..12, or "" outside that range. */
    public static String formatMonth(Context context, int month) {
        String[] months = DateFormatSymbols.getInstance(Locale.getDefault()).getMonths();
        return month >= 1 && month <= 12 ? months[month - 1] : "";
    }

    /** The day of the month with its English ordinal: 1st, 2nd, 3rd, 11th, 22nd. */
    public static String formatDay(int day) {
        if (day % 100 >= 11 && day % 100 <= 13) {
            return day + "th";
        }
        switch (day % 10) {
            case 1:
                return day + "st";
            case 2:
                return day + "nd";
            case 3:
                return day + "rd";
            default:
                return day + "th";
        }
    }

    /** Every occurrence of the character removed. */
    public static String removeCharacter(String value, char character) {
        return value == null ? null : value.replace(String.valueOf(character), "");
    }

    /** Groups of four digits separated by spaces. */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        String digits = cardNumber.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    /** All but the last four digits shown as '*', grouped by four. */
    public static String maskCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        String digits = cardNumber.replace(" ", "");
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            masked.append(i < digits.length() - 4 ? '*' : digits.charAt(i));
        }
        return formatCardNumber(masked.toString());
    }

    /** The small card-brand image for the card type, or 0 when the type or image is unknown. */
    public static int getCardImage(String cardType) {
        return CardUtils.getCardImageResource(cardType);
    }
}
