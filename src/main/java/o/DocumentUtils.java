package o;

import android.text.Spanned;

import common.HtmlHelper;

/**
 * The app's legal documents.
 */
public final class DocumentUtils {

    private DocumentUtils() {
    }

    public static Spanned getDocumentHtml(String name) {
        return HtmlHelper.getDocumentHtml(name);
    }
}
