// Stand-in for the bot-defence SDK's record of a WebView set up through DalviTro.setupWebView
// (outside code, not in the tree).
package core

import android.webkit.WebView

class RegisteredWebView(@JvmField val webView: WebView)
