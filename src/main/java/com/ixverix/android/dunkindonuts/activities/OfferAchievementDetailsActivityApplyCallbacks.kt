/*
 * Routes order-alert choices to the activity's apply-to-order handler: onElse and two
 * negative-button choices proceed, and the existing-schedule path also resets scheduled-order
 * state. The other two callbacks do nothing.
 */
package com.ixverix.android.dunkindonuts.activities

import o.OrderAlertListener
import common.ScheduledOrderState

internal class OfferAchievementDetailsActivityApplyCallbacks(private val activity: OfferAchievementDetailsActivity) : OrderAlertListener {
    override fun onElse() {
        activity.onDetailsApplyToOrderClick()
    }

    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
        activity.onDetailsApplyToOrderClick()
        // The reset runs after the click handler, so the handler still sees the scheduled-order
        // state as it was before.
        ScheduledOrderState.reset()
    }

    override fun onScheduleOrderAlertNegativeBtnClick() {}
    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
        activity.onDetailsApplyToOrderClick()
    }

    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
}
