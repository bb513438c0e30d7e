// Stand-in for the bot-defence SDK's WebView client (outside code, not in the tree): it hands every
// call it overrides on to the app's own client.
package core

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class InterceptingWebViewClient : WebViewClient() {
    var registry: SdkManager.WebViewRegistry? = null
    var delegate: WebViewClient? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        delegate?.shouldOverrideUrlLoading(view, request) ?: false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        delegate?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        delegate?.onPageFinished(view, url)
    }
}
