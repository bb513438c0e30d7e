// Stand-in for the bot-defence SDK's handler of events posted by page scripts (outside code, not
// in the tree), written from HSJavaScriptInterface.
package common

import core.SdkManager

class WebViewEventHandler {
    interface Listener {
        fun onEvent(event: WebViewEventParser.Event)
    }

    var registry: SdkManager.WebViewRegistry? = null
    var lastEvent: WebViewEventParser.Event? = null
    var listener: Listener? = null
}
