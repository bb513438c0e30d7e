// Stand-in for the bot-defence SDK's current WebView client holder (outside code, not in the tree):
// the pending script evaluation that HSAccountDefender cancels.
package core

class SdkWebViewClient {
    val saver = Saver()

    class Saver {
        var cancel: EvaluateScript? = null
    }

    class EvaluateScript {
        var cancel = false
    }

    companion object {
        var current: SdkWebViewClient? = null
    }
}
