/*
 * A single chosen reward, made up of its code and the number to redeem.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.request

data class RewardsSelected(val rewardCode: String, val quantity: Int)
