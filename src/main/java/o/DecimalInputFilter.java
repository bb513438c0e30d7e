/*
 * Limits typed text to a decimal number with at most maxDigits digits before the point and
 * maxFractionDigits after it.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    private final int maxDigits;
    private final int maxFractionDigits;

    public DecimalInputFilter(int i, int i2) {
        this.maxDigits = i;
        this.maxFractionDigits = i2;
    }

    // Accepts the edit only if the resulting text stays within the allowed integer and fraction digits.
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        StringBuilder sb = new StringBuilder(spanned);
        sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
        String sb2 = sb.toString();
        // Tests the whole text as it would look after the edit. With maxDigits 4 and
        // maxFractionDigits 2 the pattern is (([0-9]{1})([0-9]{0,3})?)?(\.[0-9]{0,2})?, so "12.3",
        // ".5" and an empty field pass, but "12345" and "1.234" fail; null keeps the edit.
        if (new kotlin.text.Regex("(([0-9]{1})([0-9]{0," + (this.maxDigits - 1) + "})?)?(\\.[0-9]{0," + this.maxFractionDigits + "})?").matches(sb2)) {
            return null;
        }
        // On rejection, a deletion (empty source) returns the removed span so the old text stays,
        // and an insertion returns "" so nothing is added.
        return charSequence.length() == 0 ? spanned.subSequence(i3, i4) : "";
    }
}
