/*
 * Maps one offer entry of a transaction-history JSON response through Gson's serialized names, and
 * implements Serializable so the record can go through Java serialization.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields reflectively without calling this constructor, so a missing key leaves null in
 * a non-null String, 0.0 in amount or false in redeemInStore.
 */
data class TransactionOffers(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("storeId") val storeId: Long,
        @SerializedName("title") val title: String,
        @SerializedName("plu") val plu: String,
        @SerializedName("redemptionCode") val redemptionCode: String,
        @SerializedName("externalRedemptionCode") val externalRedemptionCode: String,
        @SerializedName("amount") val amount: Double,
        @SerializedName("reasonCode") val reasonCode: String,
        @SerializedName("reason") val reason: String,
        @SerializedName("transactionId") val transactionId: String,
        @SerializedName("redemptionType") val redemptionType: String,
        @SerializedName("redeemInStore") val redeemInStore: Boolean,
        @SerializedName("appliedToOrderDate") val appliedToOrderDate: String
) : Serializable
