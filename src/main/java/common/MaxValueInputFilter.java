package common;

import android.text.InputFilter;
import android.text.Spanned;

/** Rejects edits that would make the entered number larger than the maximum. */
public class MaxValueInputFilter implements InputFilter {
    private int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would be after the edit, so the whole number is checked, not
            // just the typed characters.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: the edit is rejected below
        }
        // Returning "" drops the inserted characters. Non-numbers and values beyond int range end
        // up here.
        return "";
    }
}
