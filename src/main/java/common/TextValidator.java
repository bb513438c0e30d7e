package common;

import android.content.Context;

import app.ValidationUtils;

import com.dunkinbrands.otgo.R;

import java.util.Calendar;

/**
 * Base for field validators. Subclasses override {@link #isValid(String)} or {@link #validate(String)}. Each validate method returns false and stores a localized message in
 * errorMsg, which callers read through getErrorMsg. A successful check never clears errorMsg, so
 * it keeps the last failure. Every text argument must be non-null.
 */
public abstract class TextValidator {
    private String errorMsg;
    private final Context context;

    public TextValidator(Context context) {
        this.context = context;
    }

    /**
     * The check the field runs on each change; by default it is {@link #validate(String)}.
     */
    public boolean isValid(String text) {
        return validate(text);
    }

    /**
     * Accepts any text unless a subclass overrides it (or {@link #isValid(String)}).
     */
    public boolean validate(String text) {
        return true;
    }

    /**
     * True for a single character that names, messages and addresses may hold: a letter, a digit,
     * or one of the punctuation marks . , ' - &amp;.
     */
    public static boolean isAllowedCharacter(String character) {
        return character != null && character.matches("[\\p{L}\\p{N}.,'\\-&]");
    }

    public boolean isNotEmpty(String text) {
        return validateRequired(text == null ? "" : text.trim());
    }

    public boolean isValidName(String text) {
        return validateName(text);
    }

    public boolean isValidEmail(String text, boolean allowDot) {
        return validateEmail(text, allowDot);
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean validateRequired(String text) {
        if (text.isEmpty()) {
            errorMsg = context.getString(R.string.errorRequired);
            return false;
        }
        return true;
    }

    public boolean validateCreditCard(String text) {
        // Spaces are removed first, so "4111 1111 1111 1111" counts as 16 characters. The length
        // test runs first, so ValidationUtils is never called for fewer than 13 characters.
        text = text.replaceAll(" ", "");
        if (!(text.length() >= 13 && ValidationUtils.isValidCardNumber(text))) {
            errorMsg = context.getString(R.string.errorInvalidCreditCard);
            return false;
        }
        return true;
    }

    public boolean validateCvv(String text) {
        // Only a minimum length of 3 is enforced; the characters themselves are not checked here.
        if (text.length() < 3) {
            errorMsg = context.getString(R.string.errorInvalidCvv);
            return false;
        }
        return true;
    }

    /**
     * Expects "MM/YY" with a two-digit year, because the year is compared with the current year
     * modulo 100.
     */
    public boolean validateExpDate(String text) {
        try {
            // split drops trailing empty strings, so "12/" yields one part and gets the
            // invalid-date message.
            String[] parts = text.split("/");
            if (parts.length == 2) {
                int month = Integer.parseInt(parts[0]);
                int year = Integer.parseInt(parts[1]);
                if (month >= 1 && month <= 12) {
                    Calendar calendar = Calendar.getInstance();
                    int currentYear = calendar.get(Calendar.YEAR) % 100;
                    // Calendar.MONTH is zero-based, hence the +1 below. A card whose month equals
                    // the current month still passes.
                    int currentMonth = calendar.get(Calendar.MONTH);
                    if (currentYear > year || (currentYear == year && (currentMonth + 1) > month)) {
                        errorMsg = context.getString(R.string.errorCardExpired);
                        return false;
                    }
                    return true;
                } else {
                    errorMsg = context.getString(R.string.errorInvalidMonth);
                    return false;
                }
            } else {
                errorMsg = context.getString(R.string.errorInvalidExpirationDate);
                return false;
            }
        } catch (NumberFormatException e) {
            errorMsg = context.getString(R.string.errorInvalidMonth);
            return false;
        }
    }

    public boolean validateEmail(String text, boolean allowDot) {
        if (!ValidationUtils.isValidEmail(text, allowDot)) {
            errorMsg = context.getString(R.string.errorInvalidEmail);
            return false;
        }
        return true;
    }

    /**
     * A match ignores case. A null or empty list always fails.
     */
    public boolean validateProductPassword(String text, String[] passwords) {
        if (passwords == null || passwords.length == 0) {
            errorMsg = context.getString(R.string.errorInvalidPwd);
            return false;
        }

        for (String password : passwords) {
            if (password.equalsIgnoreCase(text)) {
                return true;
            }
        }

        errorMsg = context.getString(R.string.errorInvalidPwd);
        return false;
    }

    public boolean validatePassword(String text) {
        // Rules run in order, and the first failure sets the message. Length must be 8 to 50
        // inclusive, then a lowercase letter, an uppercase letter, a digit and a listed symbol are
        // each required.
        if (text.length() < 8 || text.length() > 50) {
            errorMsg = context.getString(R.string.errorInvalidPasswordLength);
            return false;
        }

        if (!text.matches(".*[a-z].*")) {
            errorMsg = context.getString(R.string.errorInvalidPasswordFormat);
            return false;
        }
        if (!text.matches(".*[A-Z].*")) {
            errorMsg = context.getString(R.string.errorInvalidPasswordFormat);
            return false;
        }
        if (!text.matches(".*\\d.*")) {
            errorMsg = context.getString(R.string.errorInvalidPasswordFormat);
            return false;
        }
        if (!text.matches(".*[!%&~@#$^*()_+={}|\\\\/,.?:\\-<>].*")) {
            errorMsg = context.getString(R.string.errorInvalidPasswordFormat);
            return false;
        }
        if (!text.matches("^[A-Za-z\\d!%&~@#$^*()_+={}|\\\\/,.?:\\-<>]+$")) {
            errorMsg = context.getString(R.string.errorInvalidPasswordInvalidChar);
            return false;
        }
        return true;
    }

    public boolean validateZipCode(String text) {
        // Only a minimum of 5 characters is enforced; there is no maximum.
        if (text.length() < 5) {
            errorMsg = context.getString(R.string.errorInvalidZip);
            return false;
        }
        return true;
    }

    public boolean validateCity(String city) {
        if (!ValidationUtils.isValidCity(city)) {
            errorMsg = context.getString(R.string.errorInvalidCity);
            return false;
        }
        return true;
    }
    public boolean validateName(String first) {
        if (!ValidationUtils.isValidName(first)) {
            errorMsg = context.getString(R.string.egiftInvalidName);
            return false;
        }
        return true;
    }

    public boolean validateSms(String number) {
        if (!ValidationUtils.isValidPhoneNumber(number)) {
            errorMsg = context.getString(R.string.egiftInvalidSms);
            return false;
        }
        return true;
    }

    public boolean validateMobileNumber(String number) {
        if (!ValidationUtils.isValidPhoneNumber(number)) {
            errorMsg =
                    context.getString(R.string.errorInvalidPhoneNumber);
            return false;
        }
        return true;
    }

    public boolean validateDDCard(String cardNumber) {
        // Only length is checked: at least 15 characters for the card here, and at least 8 for the
        // pin below.
        if (cardNumber.length() < 15) {
            errorMsg = context.getString(R.string.errorInvalidCardNumber);
            return false;
        }
        return true;
    }

    public boolean validateDDPin(String pin) {
        if (pin.length() < 8) {
            errorMsg = context.getString(R.string.errorInvalidPin);
            return false;
        }
        return true;
    }

    public boolean validateAddress(String address) {
        if (!ValidationUtils.isValidAddress(address)) {
            errorMsg = context.getString(R.string.errorEnterValidAddress);
            return false;
        }
        return true;
    }
}
