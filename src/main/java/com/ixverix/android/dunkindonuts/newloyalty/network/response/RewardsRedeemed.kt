package com.ixverix.android.dunkindonuts.newloyalty.network.response

/**
 * One reward the redeem call converted. No SerializedName annotations, so the property names are
 * the JSON keys; the name may be absent, and the code then stands for it.
 */
data class RewardsRedeemed(
    val rewardCode: String? = null,
    val rewardName: String? = null,
    val certificateNumber: String? = null
)
