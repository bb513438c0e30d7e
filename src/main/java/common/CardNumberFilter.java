package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only digits into a card number field, at most 16 of them.
 */
public class CardNumberFilter implements InputFilter {

    private static final int MAX_DIGITS = 16;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder accepted = new StringBuilder();
        int room = MAX_DIGITS - (dest.length() - (dend - dstart));
        for (int i = start; i < end && accepted.length() < room; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                accepted.append(c);
            }
        }
        return accepted.length() == end - start ? null : accepted;
    }
}
