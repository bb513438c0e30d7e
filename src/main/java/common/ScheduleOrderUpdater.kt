package common

import android.content.Intent
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity

/**
 * Carries a scheduled order on once its schedule is dropped (the scheduled receipt's cancel,
 * ASAP and change flows): the order is placed again as the cart's active order, for now (ASAP) or
 * for a new pickup day and time, and checkout opens; or the order's receipt shows its status.
 */
class ScheduleOrderUpdater(
    private val activity: DunkinActivity,
    private val fragment: DunkinFragment?,
    private val bus: EventBus?
) {

    /** Places the order again as an ASAP order and opens checkout; [isMakeChanges] tells checkout the order is being changed. */
    fun submitAsapOrder(order: DunkinOrder?, screenName: String?, isMakeChanges: Boolean) {
        if (order == null) return
        activity.addOrderToActiveOrder(order, screenName, true, "", "", isMakeChanges, false)
    }

    /** Places the order again for the given pickup time and day and opens checkout. */
    fun submitScheduledOrder(order: DunkinOrder?, screenName: String?, scheduledTime: String, scheduledDay: String, isMakeChanges: Boolean) {
        if (order == null) return
        activity.addOrderToActiveOrder(order, screenName, false, scheduledTime, scheduledDay, isMakeChanges, false)
    }

    /** Shows the order's receipt, where its status is read; the screen is tracked under [tag]. */
    fun showOrderStatus(order: DunkinOrder?, tag: AnalyticsManager.Tag) {
        val orderId = order?.orderId ?: return
        AnalyticsManager.getInstance(activity.applicationContext).trackScreen(tag)
        val intent = Intent(activity, TransactionReceiptActivity::class.java)
        intent.putExtra("order", orderId)
        intent.putExtra("position", 1)
        intent.putExtra("order_completed", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /** Checkout (request code 20) or the store picker (35) came back: the progress shown for them goes. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, screenName: String?) {
        if (requestCode == 20 || requestCode == 35) {
            activity.hideProgressDialog()
            activity.hideFragmentProgressDialog()
            fragment?.hideFragmentProgressDialog()
        }
    }
}
