package common;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * Small checks and logging shared by the models and screens.
 */
public class Utils {
    private static final String TAG = "Utils";
    private static final Pattern ADDRESS_CHARS = Pattern.compile("[\\p{L}\\p{N} .,#'/&-]+");
    private static final Pattern HAS_LETTER = Pattern.compile(".*\\p{L}.*");

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Null, an empty text, an empty collection or an empty map count as empty; any other object
     * does not.
     */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof java.util.Collection) {
            return ((java.util.Collection<?>) value).isEmpty();
        }
        if (value instanceof java.util.Map) {
            return ((java.util.Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    /** A US-locale DecimalFormat for the pattern, so separators do not follow the device. */
    public static java.text.DecimalFormat getDecimalFormat(String pattern) {
        java.text.DecimalFormat format = (java.text.DecimalFormat) java.text.NumberFormat.getNumberInstance(java.util.Locale.US);
        format.applyPattern(pattern);
        return format;
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, "Exception", throwable);
        }
    }

    /**
     * An address is invalid when it has no letter at all, or holds a character that no street
     * address uses.
     */
    public static boolean isInvalidAddress(String address) {
        if (address == null) {
            return true;
        }
        String trimmed = address.trim();
        return !HAS_LETTER.matcher(trimmed).matches() || !ADDRESS_CHARS.matcher(trimmed).matches();
    }
}
