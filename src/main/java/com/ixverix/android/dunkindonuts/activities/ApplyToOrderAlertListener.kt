package com.ixverix.android.dunkindonuts.activities

import common.OrderAlertCallback as OtherInAppTakeoverCtaDataCustomAttributes
import o.ShortcutManagerCompat1

class ApplyToOrderAlertListener(private val activity: PerksDetailActivity) : OtherInAppTakeoverCtaDataCustomAttributes {
    /**
     * These two alert actions do nothing; every other handled action proceeds to apply to order.
     */
    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
    override fun onScheduleOrderAlertNegativeBtnClick() {}
    override fun onElse() {
        activity.onDetailsApplyToOrderClick()
    }

    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
        activity.onDetailsApplyToOrderClick()
        // Only this path also calls tracklambda_0_3 after applying.
        ShortcutManagerCompat1.accessgetALLcp_3.tracklambda_0_3()
    }

    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
        activity.onDetailsApplyToOrderClick()
    }
}
