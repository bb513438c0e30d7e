package o

import android.content.Context
import common.NetworkUtil

/**
 * Network state checks under the name the home screen calls; hands on to [NetworkUtil].
 */
object NetworkChecks {

    /** True when the device has a connection with internet capability. */
    @JvmStatic
    fun INotificationSideChannel(context: Context?): Boolean = NetworkUtil.isConnected(context)
}
