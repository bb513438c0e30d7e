package o;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The format of the dates in the transaction history ("2024-05-01T08:30:00", UTC). Parsing reads
 * the leading date-time and ignores what follows it, such as fractions or a zone suffix.
 */
public class DateFormatProvider {

    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /** A new format on each call, since SimpleDateFormat is not thread-safe. */
    public DateFormat getDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
