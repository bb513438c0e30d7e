// Stand-in for the notification side-channel library that the reorder widget calls (package
// sidechannel; no registry serves it). Plain: a notice is written to the log, nothing is posted.
package sidechannel

import android.content.Context
import android.util.Log

/** Hands out the side channel that shows notices outside the widget. */
object NotificationSideChannelFactory {

    @JvmStatic
    fun getNotificationSideChannel(context: Context): NotificationSideChannel = NotificationSideChannel(context.applicationContext ?: context)
}

/** A channel for short notices; this stand-in only logs them. */
class NotificationSideChannel internal constructor(private val context: Context) {

    fun showNotice(title: String?, context: Context?) {
        Log.i("NotificationSideChannel", "notice: " + title + " (" + (context ?: this.context).packageName + ")")
    }
}
