// Stand-in for the location SDK's log store (outside code, not in the tree), written from its
// caller (point.background.BackgroundNotificationWorker, through common.Logger.log): the SDK's own
// log, a text file in the app's files folder, one line a message.
package common

import android.content.Context
import java.io.File

class LogStore(context: Context) {
    private val file = File(context.applicationContext.filesDir, "point_sdk.log")

    /** Adds one line to the log. */
    fun append(message: String) {
        synchronized(LogStore::class.java) { file.appendText(message + "\n") }
    }
}
