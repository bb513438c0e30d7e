package core

import android.os.Build
import com.newrelic.agent.android.NewRelic

/**
 * The tags sent with every monitoring event: the screen on top, the signed-in user, the device
 * and the app build. Each update pushes the current value to the monitoring agent.
 */
object MonitoringContext {

    private const val APP_VERSION = "11.23.1.385"

    var screenName: String? = null
    var userId: String? = null

    @JvmStatic
    fun updateScreenTag() {
        NewRelic.setAttribute("screen", screenName ?: "")
    }

    /**
     * An unknown user clears the tag instead of sending an empty id.
     */
    @JvmStatic
    fun updateUserTag() {
        val id = userId
        if (id.isNullOrEmpty()) {
            NewRelic.removeAttribute("userId")
        } else {
            NewRelic.setUserId(id)
            NewRelic.setAttribute("userId", id)
        }
    }

    @JvmStatic
    fun updateDeviceTag() {
        NewRelic.setAttribute("deviceModel", Build.MODEL ?: "")
        NewRelic.setAttribute("osVersion", Build.VERSION.RELEASE ?: "")
    }

    @JvmStatic
    fun updateAppTag() {
        NewRelic.setAttribute("appVersion", APP_VERSION)
    }
}
