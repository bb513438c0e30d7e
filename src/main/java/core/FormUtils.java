package core;

import com.dunkinbrands.otgo.R;

/**
 * The password rule lines under a new-password field (sign-up and password change): each rule's
 * icon is a check once the typed password meets it, an open box until then. The rules are those
 * of the password validator: 8 to 50 characters, upper and lower case letters, a special
 * character, and a number.
 */
public final class FormUtils {

    private static final String SPECIAL_CHARS = ".*[!%&~@#$^*()_+={}|\\\\/,.?:\\-<>].*";

    private FormUtils() {
    }

    /** Length: 8 to 50 characters. */
    public static int firstRuleIcon(String password) {
        return icon(password != null && password.length() >= 8 && password.length() <= 50);
    }

    /** An uppercase and a lowercase letter. */
    public static int secondRuleIcon(String password) {
        return icon(password != null && password.matches("(?s).*[a-z].*") && password.matches("(?s).*[A-Z].*"));
    }

    /** A special character. */
    public static int thirdRuleIcon(String password) {
        return icon(password != null && password.matches("(?s)" + SPECIAL_CHARS));
    }

    /** A number. */
    public static int fourthRuleIcon(String password) {
        return icon(password != null && password.matches("(?s).*\\d.*"));
    }

    private static int icon(boolean met) {
        return met ? R.drawable.checkbox_selected : R.drawable.checkbox_open;
    }
}
