package common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Styles message texts: trademark signs are raised and made smaller.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static CharSequence styleTrademark(String text) {
        if (text == null) {
            return "";
        }
        SpannableString styled = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00AE' || c == '\u2122') {
                styled.setSpan(new SuperscriptSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styled.setSpan(new RelativeSizeSpan(0.6f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }
}
