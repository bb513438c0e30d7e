/*
 * Answers order-alert button callbacks by calling the activity's onDetailsApplyToOrderClick for
 * three of them, while two callbacks do nothing.
 */
package com.ixverix.android.dunkindonuts.activities

import common.OrderAlertCallback as OtherInAppTakeoverCtaDataCustomAttributes
import common.ScheduledOrderManager as ShortcutManagerCompat1

class ApplyToOrderAlertListener(private val activity: PerksDetailActivity) : OtherInAppTakeoverCtaDataCustomAttributes {
    /**
     * These two are left empty, so these buttons neither apply the item nor clear the scheduled
     * order.
     */
    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
    override fun onScheduleOrderAlertNegativeBtnClick() {}
    override fun onElse() {
        activity.onDetailsApplyToOrderClick()
    }

    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
        activity.onDetailsApplyToOrderClick()
        // Only this path also clears the scheduled order after applying.
        ShortcutManagerCompat1.clearScheduledOrder()
    }

    /**
     * Behaves like onElse, and the scheduled order is left in place.
     */
    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
        activity.onDetailsApplyToOrderClick()
    }
}
