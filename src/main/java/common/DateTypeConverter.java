package common;

/**
 * Date-only variant of {@link DateTimeTypeConverter}: writes "yyyy-MM-dd" (UTC) and reads that form
 * as well as any full date-time.
 */
public class DateTypeConverter extends DateTimeTypeConverter {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "MM/dd/yyyy"
    };

    @Override
    protected String[] patterns() {
        return PATTERNS;
    }

    @Override
    protected String outputPattern() {
        return "yyyy-MM-dd";
    }
}
