package common;

/**
 * Card expiry dates. Reads "MM/yy", "MM/yyyy", "MMyy" or "yyyy-MM" as well as full date-times,
 * and writes "MM/yy".
 */
public class ExpirationTypeConverter extends DateTimeTypeConverter {

    private static final String[] PATTERNS = {
            "MM/yy",
            "MM/yyyy",
            "MMyy",
            "yyyy-MM",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    @Override
    protected String[] patterns() {
        return PATTERNS;
    }

    @Override
    protected String outputPattern() {
        return "MM/yy";
    }
}
