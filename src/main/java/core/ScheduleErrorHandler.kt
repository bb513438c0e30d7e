package core

import android.app.Activity
import android.app.AlertDialog
import com.ixverix.android.sdk.cart.order.Schedule

/**
 * Tells the user why a scheduled order could not be placed.
 */
object ScheduleErrorHandler {

    /** The store of the scheduled order is closed at the pickup time. */
    @JvmStatic
    fun showLocationClosedError(activity: Activity, schedule: Schedule) {
        show(activity, schedule.errorMessage)
    }

    /** None of the items of the scheduled order can be had any more. */
    @JvmStatic
    fun showItemsUnavailableError(activity: Activity, schedule: Schedule) {
        show(activity, schedule.errorMessage)
    }

    private fun show(activity: Activity, message: String?) {
        if (activity.isFinishing || activity.isDestroyed || message.isNullOrEmpty()) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
