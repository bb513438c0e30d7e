/*
 * Vets each edit to a card-number field: an empty string rejects it, a digit plus a space starts
 * the next group, and null keeps the typed text.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

// Digits only, at most 19 characters, with a space after every fourth digit.
public final class CardNumberInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(dest, "");
        // An empty source is a deletion, so it passes even at the 19-character cap.
        if (dest.length() >= 19 && source.toString().length() != 0) {
            return "";
        }
        if (source.toString().length() != 0) {
            if (!Pattern.compile("[0-9]+").matcher(source).matches()) {
                return "";
            }
            // Typing "4" after "123" returns "4 ", giving "1234 "; lengths 8 and 13 end the next
            // two groups.
            if (dest.length() == 3 || dest.length() == 8 || dest.length() == 13) {
                return source + " ";
            }
        }
        return null;
    }
}
