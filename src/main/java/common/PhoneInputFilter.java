package common;

import android.text.InputFilter;
import android.text.Spanned;

/** Accepts only digits, and at most ten of them (a US phone number without country code). */
public class PhoneInputFilter implements InputFilter {
    private static final int MAX_DIGITS = 10;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder(dest);
        result.replace(dstart, dend, source.subSequence(start, end).toString());
        for (int i = 0; i < result.length(); i++) {
            if (!Character.isDigit(result.charAt(i))) {
                return "";
            }
        }
        // Returning null keeps the edit; "" drops the inserted characters.
        return result.length() <= MAX_DIGITS ? null : "";
    }
}
