/*
 * Holds one transaction order read from a network response, with Gson mapping each JSON key named
 * in @SerializedName onto its property; the class implements java.io.Serializable, and nested
 * types such as TransactionAddress, OrderItems, TransactionOffers and Points must be Serializable
 * too for Java serialization of it to succeed.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not every parameter has a default, so Gson builds instances without running this constructor;
 * the defaults here apply only to Kotlin callers, and missing JSON keys leave fields null or zero.
 * hasFeedback is the only mutable field.
 */
data class TransactionOrder (
    @SerializedName("orderId")
    val orderId: String?=null,
    @SerializedName("posCheckNo")
    val posCheckNo: String?=null,
    @SerializedName("posCheckId")
    val posCheckId: Int=0,
    @SerializedName("storeId")
    val storeId: Long?=null,
    @SerializedName("storeAddress")
    val address: TransactionAddress?=null,
    @SerializedName("fulfillmentTime")
    val orderDate:String,
    @SerializedName("itemTotal")
    val orderItemTotal: Double,
    @SerializedName("discountTotal")
    val discountTotal: Double,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("tax")
    val tax: Double,
    @SerializedName("tip")
    val tip: Double?,
    @SerializedName("total")
    val total: Double?=0.0,
    @SerializedName("bottleDeposit")
    val bottleDeposit:Double,
    @SerializedName("items")
    val orderItems: List<OrderItems>,
    @SerializedName("offers")
    val offers: List<TransactionOffers>,
    @SerializedName("pickupMethod")
    val pickupMethod: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("points")
    val points: Points?,
    @SerializedName("channel")
    val channel: String? = "",
    @SerializedName("paymentType")
    val paymentType: String? = "",
    @SerializedName("cardType")
    val cardType: String? = "",
    @SerializedName("cardNoEnding")
    val cardNoEnding: String? = "",
    @SerializedName("pickupMethodId")
    val pickupMethodId: Int? = 0,
    @SerializedName("hasFeedback")
    var hasFeedback: Boolean = false
): Serializable
