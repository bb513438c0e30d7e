/*
 * Records how an order alert was answered in slot 0 of the caller's boolean array, which serves as
 * an out-parameter. Most answers take the activity's return value for the menu item.
 */
package com.ixverix.android.dunkindonuts.activities

import android.view.MenuItem
import common.ScheduledOrderState
import o.OrderAlertListener

class HomeActivityAlertListener(
    private val result: BooleanArray,
    private val activity: HomeActivity,
    private val item: MenuItem
) : OrderAlertListener {
    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
        result[0] = activity.getReturnValue(item)
    }

    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
        ScheduledOrderState.reset()
        result[0] = activity.getReturnValue(item)
    }

    /**
     * Leaves result[0] as it was.
     */
    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}

    override fun onScheduleOrderAlertNegativeBtnClick() {
        result[0] = false
    }

    override fun onElse() {
        result[0] = activity.getReturnValue(item)
    }
}
