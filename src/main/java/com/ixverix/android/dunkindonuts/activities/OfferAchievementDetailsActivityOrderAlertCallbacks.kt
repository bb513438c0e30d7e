/*
 * Routes order-alert choices to the activity's order handler: onElse and two negative-button
 * choices proceed, and the existing-schedule path also resets scheduled-order state. The other two
 * callbacks do nothing.
 */
package com.ixverix.android.dunkindonuts.activities

import o.OrderAlertListener
import common.ScheduledOrderState

internal class OfferAchievementDetailsActivityOrderAlertCallbacks(private val activity: OfferAchievementDetailsActivity) : OrderAlertListener {
    override fun onElse() {
        activity.onDetailsOrderClick()
    }

    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
        activity.onDetailsOrderClick()
        // The reset comes after onDetailsOrderClick, so that handler runs against the state from
        // before the reset.
        ScheduledOrderState.reset()
    }

    override fun onScheduleOrderAlertNegativeBtnClick() {}
    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
        activity.onDetailsOrderClick()
    }

    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
}
