package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a card expiration entry in the form MM/YY: digits and one slash after the month, a month
 * of 01..12, at most five characters.
 */
public class ExpirationDateInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder(dest);
        result.replace(dstart, dend, source.subSequence(start, end).toString());
        String text = result.toString();
        if (text.length() > 5) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (i == 2 ? c != '/' : !Character.isDigit(c)) {
                return "";
            }
        }
        if (text.length() >= 1 && text.charAt(0) > '1') {
            return "";
        }
        if (text.length() >= 2) {
            int month = Integer.parseInt(text.substring(0, 2));
            if (month < 1 || month > 12) {
                return "";
            }
        }
        // null keeps the edit as typed.
        return null;
    }
}
