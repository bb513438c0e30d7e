/*
 * Holds one offer redemption that Gson parses from JSON keys matching each SerializedName.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike TransactionHistoryList, this class is not Serializable.
 */
data class TransactionOffers(

    @SerializedName("title")
    val title: String,

    @SerializedName("redemptionCode")
    val redemptionCode: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("redemptionType")
    val redemptionType: String
)
