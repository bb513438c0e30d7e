package common;

import android.text.Spannable;
import android.widget.TextView;

/**
 * Formats texts of the scan and pay screen.
 */
public final class TextFormatUtil {

    private TextFormatUtil() {
    }

    public static void applySpanToText(TextView view, Spannable text, Object span, String target) {
        HtmlHelper.applySpanToText(view, text, span, target);
    }

    /** The loyalty id in groups of four digits. */
    public static String formatLoyaltyId(String loyaltyId) {
        if (loyaltyId == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < loyaltyId.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(loyaltyId.charAt(i));
        }
        return out.toString();
    }
}
