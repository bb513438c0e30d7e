/*
 * Holds one entry of a points history, which Gson fills from JSON keys of the same names. Text and
 * image fields are nullable. The four counts default to zero when the object is built in Kotlin
 * without them. Implementing Serializable marks the entry for Java serialization, which also needs
 * every held Image to be serializable.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.ixverix.android.sdk.data.Image
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a constructor val, so equals, hashCode and copy cover all fifteen of them.
 */
data class PointsHistoryResponse (
    @SerializedName("activityType") val activityType: String?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("activityTypeDescription") val activityTypeDescription: String?,
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("transactionNumber") val transactionNumber: Int = 0,
    @SerializedName("balancePoints") val balancePoints: Int = 0,
    @SerializedName("pointsAmount") val pointsAmount: Int = 0,
    @SerializedName("supposedToEarnPoints") val supposedToEarnPoints: Int = 0,
    @SerializedName("pointType") val pointType: String?,
    @SerializedName("expireDate") val expireDate: String?,
    @SerializedName("brandOrgCode") val brandOrgCode: String?,
    @SerializedName("bonusDescription") val bonusDescription: String?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("activityTitle") val activityTitle: String?,
    @SerializedName("orderRewardId") val orderRewardId: String?
) : Serializable
