package common

import android.app.Activity

/**
 * What an order flow started from a screen needs: the activity, the clean-up when it is
 * abandoned, and the bus.
 */
class OrderFlowParams(
    val activity: Activity,
    val orderCleanupAction: Runnable? = null,
    val bus: AppBus? = null
)
