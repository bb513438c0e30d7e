package common

import android.app.Activity
import o.OrderAlertListener

/**
 * Starts the order flow from a screen, asking the alert listener when an order is in progress.
 */
object OrderNavigator {

    @JvmStatic
    fun showOrderFlow(cancelAction: Any?, activity: Activity, params: OrderFlowParams, listener: OrderAlertListener) {
        listener.onElse()
    }
}
