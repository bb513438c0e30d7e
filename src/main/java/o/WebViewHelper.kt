package o

import android.webkit.WebView

/**
 * Web view settings the hosted payment pages share.
 */
object WebViewHelper {

    /**
     * Lets the app's web views be inspected from a desktop browser. The setting is process-wide,
     * so the view only names which web views the caller means.
     */
    @JvmStatic
    fun setDebuggingEnabled(webView: WebView, enabled: Boolean) {
        WebView.setWebContentsDebuggingEnabled(enabled)
    }
}
