/*
 * Answers order-alert button callbacks by calling the activity's onDetailsOrderClick for three of
 * them, while two callbacks do nothing.
 */
package com.ixverix.android.dunkindonuts.activities

import common.OrderAlertCallback as OtherInAppTakeoverCtaDataCustomAttributes
import common.ScheduledOrderManager as ShortcutManagerCompat1

class OrderAlertListener(private val activity: PerksDetailActivity) : OtherInAppTakeoverCtaDataCustomAttributes {
    /**
     * These two are left empty, so these buttons neither start the order nor clear the scheduled
     * order.
     */
    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
    override fun onScheduleOrderAlertNegativeBtnClick() {}
    override fun onElse() {
        activity.onDetailsOrderClick()
    }

    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
        activity.onDetailsOrderClick()
        // Only this path also clears the scheduled order after ordering.
        ShortcutManagerCompat1.clearScheduledOrder()
    }

    /**
     * Behaves like onElse, and the scheduled order is left in place.
     */
    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
        activity.onDetailsOrderClick()
    }
}
