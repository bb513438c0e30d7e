/*
 * Models one loyalty transaction that Gson reads from JSON, with each field bound to the key named
 * in its SerializedName annotation. Dates and times are kept as the raw strings received, and
 * images holds the nested Image objects.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.ixverix.android.sdk.data.Image
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without running the constructor, so a key missing from the JSON leaves
 * its field null despite the non-null Kotlin type.
 */
data class TransactionLoyalty(

    @SerializedName("transactionType")
    val transactionType: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("certificateNumber")
    val certificateNumber: String,

    @SerializedName("points")
    val points: Int,

    @SerializedName("transactionDateTime")
    val transactionDateTime: String,

    @SerializedName("postedDateTime")
    val postedDateTime: String,

    @SerializedName("rewardCode")
    val rewardCode: String,

    @SerializedName("rewardName")
    val rewardName: String,

    @SerializedName("rewardIssuedDate")
    val rewardIssuedDate: String,

    @SerializedName("rewardExpiredDate")
    val rewardExpiredDate: String,

    @SerializedName("images")
    val	images: List<Image>
)
