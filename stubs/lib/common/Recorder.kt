// Stand-in for the location SDK's recorder (outside code, not in the tree), written from its caller
// (point.background.BackgroundNotificationWorker), which releases it when a send ends in an error.
// Plain: it holds nothing, so there is nothing to release.
package common

import android.content.Context

class Recorder(context: Context) {
    fun release() {
    }
}
