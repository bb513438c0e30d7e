package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The rewards catalog: its reward categories, each with the points it costs. A catalog sent
 * without the list reads as empty.
 */
data class RewardsCatalogResponse(
    @SerializedName("rewardCategories") val rewardCategories: List<RewardCategoriesEntity> = emptyList()
) : Serializable
