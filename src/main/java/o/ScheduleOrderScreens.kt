package o

import android.content.Intent
import android.view.View
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.LocationActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import common.AnalyticsTracker

/**
 * The screen side of [ScheduleOrderHelper]: opening the store screen and the dialog for a failed
 * scheduled order. Kept apart so the schedule checks do not depend on the screens.
 */
object ScheduleOrderScreens {

    /**
     *  Launches [LocationActivity] and passes the errorCode from [schedule] to it,
     *  so the correct message can be displayed.
     *
     */
    fun openLocationActivity(activity: DunkinActivity, schedule: Schedule) {
        val intent = Intent(activity, LocationActivity::class.java)
        intent.putExtra(
            "ScheduleOrderCheckoutMsgErrorCode",
            schedule.errorCode
        )
        // REORDER_TO_FRONT brings an existing LocationActivity to the front instead of
        // stacking a new one. SINGLE_TOP reuses it when it is already on top.
        intent.putExtra("isOrder", true)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        activity.startActivity(intent)
    }

    /**
     *  Shows failed schedule error code ALL_ITEMS_UNAVAILABLE dialog.
     *
     */
    fun showItemUnavailable(activity: DunkinActivity, schedule: Schedule) {
        var alertResId = ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.alertIconId
        var messageResId = activity.getString(ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.errorMsgId)
        var subTitleResId = ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.subTitleId
        var buttonResId = ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.buttnResId

        // Every button resource comes from ALL_ITEMS_UNAVAILABLE, whatever the schedule's own
        // errorCode.
        activity.showScheduleOrderStoreClosedDialog(alertResId, messageResId, subTitleResId, buttonResId,
            object : GenericDialog.Callbacks.ButtonClickListener {
                override fun onPositiveButtonClick(v: View) {
                    (AnalyticsTracker.getInstance(
                        activity)).trackButtonClick(
                        AnalyticsTracker.Screen.HOME.toString(),
                        "Scheduled Order Issue Modal",
                        activity.getString(
                            ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.buttnResId),
                        null, null, null, true)
                }

                override fun onCloseButtonClick(v: View) {
                    (AnalyticsTracker.getInstance(
                        activity)).trackModalClose(AnalyticsTracker.Screen.SCHEDULED_ORDER_ISSUE_MODAL)
                }

                override fun onNegativeButtonClick(v: View) {

                }

            })

        (AnalyticsTracker.getInstance(
            activity)).trackScreenView(
            AnalyticsTracker.Screen.HOME.toString(),
            null, null,
            AnalyticsTracker.Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(),
            schedule.storeId.toString(),
            "Menu Item Unavailable")
    }
}
