/*
 * Gson maps the response's earned, base, boosted and bonus JSON keys onto this points breakdown.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("earned") val pointsEarned: Int? = -1,
    @SerializedName("base") val basePoints: Int,
    @SerializedName("boosted") val boostedPoints: Int,
    @SerializedName("bonus") val bonusPoints: Int
)
