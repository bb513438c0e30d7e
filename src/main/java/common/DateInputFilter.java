package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a date be typed as MM/YY: digits only, with the slash added after the month.
 */
public class DateInputFilter implements InputFilter {

    private static final int MAX_LENGTH = 5;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder out = new StringBuilder();
        int length = dest.length() - (dend - dstart);
        for (int i = start; i < end && length + out.length() < MAX_LENGTH; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                if (dstart + out.length() == 2 && c != '/') {
                    out.append('/');
                }
                out.append(c);
            } else if (c == '/' && dstart + out.length() == 2) {
                out.append(c);
            }
        }
        return out.toString().equals(source.subSequence(start, end).toString()) ? null : out;
    }
}
