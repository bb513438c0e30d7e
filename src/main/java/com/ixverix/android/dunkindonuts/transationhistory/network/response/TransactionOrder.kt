/*
 * Holds one order record with its store, customer contact details, money amounts, payment card
 * summary, line items, offers, upsell categories, favorite images, status fields and loyalty
 * points. Each property carries a Gson @SerializedName that fixes the JSON key it is read from and
 * written to, so renaming a Kotlin property leaves the wire format unchanged. The class is
 * Serializable, so a whole order with its nested store, items, offers and images can travel as one
 * object, but Java serialization only succeeds if every nested type is Serializable too.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, lists
 * included, so two orders are equal only when every field matches and each nested object and list
 * compares equal by its own equals. When built from Kotlin code, orderId, submitOrderNumber, store
 * and menuType default to null, total to 0.00 and pointsEarned to 0, and every other property must
 * be passed. The JSON key idempotentPassthrough differs in case from the property
 * idempotentPassThrough, and only its annotation links the two.
 */
data class TransactionOrder (

    @SerializedName("orderId")
    val orderId: String? = null,

    @SerializedName("cartId")
    val cartId: String,

    @SerializedName("submitOrderNumber")
    val submitOrderNumber: String? = null,

    @SerializedName("restaurantId")
    val restaurantId: Long,

    @SerializedName("storeNumber")
    val storeNumber: String,

    @SerializedName("store")
    val store: TransactionStore? = null,

    @SerializedName("orderDate")
    val orderDate: String,

    @SerializedName("fulfillmentDate")
    val fulfillmentDate: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("orderItemTotal")
    val orderItemTotal: Double,

    @SerializedName("discount")
    val discount: Double,

    @SerializedName("discountTotal")
    val discountTotal: Double,

    @SerializedName("promoDiscount")
    val promoDiscount: Double,

    @SerializedName("subtotal")
    val subtotal: Double,

    @SerializedName("surchargeFee")
    val surchargeFee: Double,

    @SerializedName("tax")
    val tax: Double,

    @SerializedName("tip")
    val tip: Double,

    @SerializedName("total")
    val total: Double? = 0.00,

    @SerializedName("serviceCharges")
    val serviceCharges: Double,

    @SerializedName("serviceChargeObjectNumber")
    val serviceChargeObjectNumber: Int,

    @SerializedName("serviceChargeChanged")
    val serviceChargeChanged: Boolean,

    @SerializedName("finalTotalDiscrepancy")
    val finalTotalDiscrepancy: Float,

    @SerializedName("paymentType")
    val paymentType: String,

    @SerializedName("cardType")
    val cardType: String,

    @SerializedName("cardNumberLastFour")
    val cardNumberLastFour: String,

    @SerializedName("menuType")
    val menuType: String? = null,

    @SerializedName("orderItems")
    val orderItems: List<OrderItems>,

    @SerializedName("offers")
    val offers: List<TransactionOffers>,

    @SerializedName("upsellItems")
    val upsellItems: TransactionCategories,

    @SerializedName("favoriteImages")
    val favoriteImages: List<FavoriteOrderImage>,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("pickupLocation")
    val pickupLocation: String,

    @SerializedName("pickupDate")
    val pickupDate: String,

    @SerializedName("pickupReminders")
    val pickupReminders: String,

    @SerializedName("isFavorite")
    val isFavorite: Boolean,

    @SerializedName("createdFromFavorite")
    val createdFromFavorite: Boolean,

    @SerializedName("externalOrderId")
    val externalOrderId: String,

    @SerializedName("popularity")
    val popularity: String,

    @SerializedName("conceptId")
    val conceptId: String,

    @SerializedName("allItemsMoved")
    val allItemsMoved: String,

    @SerializedName("orderState")
    val orderState: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("idempotentPassthrough")
    val idempotentPassThrough: Boolean,

    @SerializedName("orderTotalChanged")
    val orderTotalChanged: Boolean,

    @SerializedName("pointsEarned")
    val pointsEarned: Int? = 0,

    @SerializedName("basePoints")
    val basePoints: Int,

    @SerializedName("boostedPoints")
    val boostedPoints: Int,

    @SerializedName("bonusPoints")
    val bonusPoints: Int,

    @SerializedName("posType")
    val posType: String,

    @SerializedName("freeBevEarned")
    val freeBevEarned: Boolean



) : Serializable
