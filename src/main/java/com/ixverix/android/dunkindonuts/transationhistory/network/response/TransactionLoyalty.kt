/*
 * Holds one loyalty transaction record as Gson reads it from a JSON response, keeping the point
 * breakdown, the sale totals, the store and reward details, and a list of images. Gson matches
 * each JSON key to a property through its @SerializedName annotation.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.ixverix.android.sdk.data.Image
import com.google.gson.annotations.SerializedName

/**
 * Money totals and dates stay as raw strings, so callers must parse them before doing arithmetic
 * or sorting. The four point counts are Ints. The JSON key requestorId fills requestStoreId, so a
 * property can be renamed only if its annotation keeps the key. As a data class, equality and copy
 * cover every field, images included.
 */
data class TransactionLoyalty(
    @SerializedName("transactionType")          val transactionType         : String,
    @SerializedName("epsilonTransactionId")     val epsilonTransactionId    : String,
    @SerializedName("title")                    val title                   : String,
    @SerializedName("description")              val description             : String,
    @SerializedName("certificateNumber")        val certificateNumber       : String,
    @SerializedName("points")                   val points                  : Int,
    @SerializedName("basePoints")               val basePoints              : Int,
    @SerializedName("boostedPoints")        val boostedPoints                  : Int,
    @SerializedName("bonusPoints")        val bonusPoints                  : Int,
    @SerializedName("transactionDateTime")      val transactionDateTime     : String,
    @SerializedName("postedDateTime")           val postedDateTime          : String,
    @SerializedName("totalAmount")              val totalAmount             : String,
    @SerializedName("totalTax")                 val totalTax                : String,
    @SerializedName("totalDiscountAmount")      val totalDiscountAmount     : String,
    @SerializedName("storeNumber")              val storeNumber             : String,
    @SerializedName("transactionNumber")        val transactionNumber       : String,
    @SerializedName("requestorId")              val requestStoreId          : String,
    @SerializedName("rewardCode")               val rewardCode              : String,
    @SerializedName("rewardName")               val rewardName              : String,
    @SerializedName("rewardIssuedDate")         val rewardIssuedDate        : String,
    @SerializedName("rewardExpiredDate")        val rewardExpiredDate       : String,
    @SerializedName("rewardRedeemedDate")       val rewardRedeemedDate      : String,
    @SerializedName("images")                   val images                  : List<Image>
)
