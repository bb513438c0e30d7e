/*
 * Describes one loyalty transaction. Points earned and the image list must always be supplied,
 * while the date may be null and the remaining text fields default to null.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.model

import com.ixverix.android.sdk.data.Image
import java.util.Date

data class TransactionLoyaltyHistory(
        val transactionTitle : String? = null,
        val transactionType : String? = null,
        val pointsEarned : Int,
        val transactionDate : Date?,
        val imageUrl : List<Image>,
        val rewardCode : String? = null
)
