/*
 * Describes one loyalty transaction. Points earned and the image list have no default and must be
 * supplied, while the title, type and date may be null.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.model

import com.ixverix.android.sdk.data.Image
import androidx.annotation.Keep
import java.util.Date

@Keep
internal data class TransactionLoyaltyHistory (
    val transactionTitle: String? = null,
    val transactionType: String? = null,
    val pointsEarned: Int,
    val transactionDate: Date?,
    val imageUrl: List<Image>
)
