package o

import app.OfferModel
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel

/**
 * A reward redeemed at checkout: the reward offer and the points conversion the loyalty service
 * answered with.
 */
data class RewardRedemption(val offer: OfferModel, val pointConversion: PointConversionModel)
