/*
 * Completion callback for a points conversion pop-up: on success it records the chosen item's
 * reward code, if any, with RewardCodeManager and dismisses the pop-up; on error it only prints
 * the stack trace.
 */
package com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.pointsconversionmodal

import common.CompletionCallback
import o.RewardCodeManager
import common.RewardItem

class PointsConversionPopUpListener : CompletionCallback {

    private val rewardItems: List<RewardItem>
    private val index: Int
    private val popUp:PointsConversionPopUp

    constructor(rewardItems : List<RewardItem>, index: Int, popUp: PointsConversionPopUp) {
        this.rewardItems = rewardItems
        this.index = index
        this.popUp = popUp
    }

    override fun complete(status: Int, payload: Any?) {
        // An index outside rewardItems throws here, before the dismiss.
        val rewardCode = rewardItems[index].rewardCode
        if (rewardCode != null) {
            RewardCodeManager.instance.addRewardCode(rewardCode)
        }
        PointsConversionPopUp.dismissPopUp(popUp)
    }

    override fun error(e: Throwable?) {
        e?.printStackTrace()
    }
}
