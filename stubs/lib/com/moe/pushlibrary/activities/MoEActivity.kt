// Stand-in for the SDK's rich landing (web page) activity of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moe.pushlibrary.activities

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/** Shows the page whose address is passed under "gcm_webUrl". */
class MoEActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent?.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "gcm_webUrl"
    }
}
