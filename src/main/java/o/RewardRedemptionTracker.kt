package o

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel

/**
 * Records a reward just redeemed from the rewards drawer: the progress card shows it, and the
 * points it cost are taken off the balance until the loyalty data is fetched again.
 */
object RewardRedemptionTracker {

    @JvmStatic
    fun trackRedemption(model: PointConversionModel) {
        RewardProgressFragment.setRedeemedReward(model)
        val store = RewardPointStore.getInstance()
        val balance = if (store.hasPendingPoints()) store.getPoints()
            else DunkinSettingsManager.getInstance().userLoyaltyData?.pointsBalance() ?: 0
        store.setPoints(balance - model.totalRewardsPointSelected)
    }
}
