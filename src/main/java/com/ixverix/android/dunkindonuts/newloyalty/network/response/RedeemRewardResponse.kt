/*
 * Reports a redemption result: redeemed rewards, optional failures, points converted and effective
 * date.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

data class RedeemRewardResponse(
    val failure: List<Failure>? = null,
    val totalPointsConverted: Int,
    val effectiveDate: String,
    val success: List<RewardsRedeemed>
)
