package o;

import java.util.Locale;

/**
 * Checks on strings.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean containsIgnoreCase(String text, String part) {
        if (text == null || part == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** Whether the text holds anything but white space; false for null. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
