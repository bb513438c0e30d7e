package common;

import android.webkit.WebSettings;

/**
 * Helpers for the offer and payment web views.
 */
public class OfferUtils {

    /** JavaScript and DOM storage on, wide viewport, no file access. */
    public static void configureWebSettings(WebSettings settings) {
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
    }
}
