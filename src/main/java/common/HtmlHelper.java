package common;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the app's legal documents, and styles parts of a text.
 */
public final class HtmlHelper {

    private static final Map<String, String> DOCUMENTS = new HashMap<>();

    private HtmlHelper() {
    }

    /** Keeps a legal document's HTML under its name. */
    public static void putDocument(String name, String html) {
        DOCUMENTS.put(name, html);
    }

    /** The named document as styled text; empty until it was loaded. */
    public static Spanned getDocumentHtml(String name) {
        String html = DOCUMENTS.get(name);
        return Html.fromHtml(html != null ? html : "", Html.FROM_HTML_MODE_LEGACY);
    }

    /** Applies the span to the first occurrence of {@code target} and shows the text. */
    public static void applySpanToText(TextView view, Spannable text, Object span, String target) {
        if (view == null || text == null) {
            return;
        }
        int start = target != null ? text.toString().indexOf(target) : -1;
        if (start >= 0) {
            text.setSpan(span, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    public static Spannable toSpannable(String text) {
        return new SpannableString(text != null ? text : "");
    }
}
