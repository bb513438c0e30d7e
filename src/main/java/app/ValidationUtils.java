package app;

import java.util.regex.Pattern;

/**
 * Format checks for the values users type into forms. Each returns false for null.
 */
public final class ValidationUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9_%+\\-]+(\\.[A-Za-z0-9_%+\\-]+)*@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern EMAIL_NO_DOT = Pattern.compile(
            "^[A-Za-z0-9_%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L}][\\p{L} .'\\-]*$");
    private static final Pattern CITY = Pattern.compile("^[\\p{L}][\\p{L} .'\\-]*$");
    private static final Pattern ADDRESS = Pattern.compile("^[\\p{L}\\p{N}][\\p{L}\\p{N} .,'#/\\-]*$");

    private ValidationUtils() {
    }

    /**
     * Checks the number with the Luhn checksum; spaces and dashes are ignored.
     */
    public static boolean isValidCardNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replaceAll("[ \\-]", "");
        if (digits.isEmpty() || !digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * With allowDot false, the part before the @ may not contain a dot.
     */
    public static boolean isValidEmail(String email, boolean allowDot) {
        if (email == null) {
            return false;
        }
        String trimmed = email.trim();
        return (allowDot ? EMAIL : EMAIL_NO_DOT).matcher(trimmed).matches();
    }

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    public static boolean isValidCity(String city) {
        return city != null && CITY.matcher(city.trim()).matches();
    }

    public static boolean isValidAddress(String address) {
        return address != null && ADDRESS.matcher(address.trim()).matches();
    }

    /**
     * Ten digits once spaces, dashes, dots and parentheses are removed; a leading 1 country code
     * is accepted.
     */
    public static boolean isValidPhoneNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replaceAll("[ ()\\-.+]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        return digits.matches("\\d{10}");
    }
}
