/*
 * Redemption request that pairs an effective date string with the chosen rewards.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.request

data class RedeemRewardRequest(
    val effectiveDate: String,
    val rewardsSelected: List<RewardsSelected>
)
