/*
 * Carries the cart and order details sent as JSON, and keeps the time of the last successful total
 * service call so callers can test for session expiry. Each new instance takes its cartId from
 * CartIdProvider when it is constructed.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import o.CartIdProvider
import java.io.Serializable

class OrderInfo : Serializable {

    @SerializedName("cartId")
    var cartId: String = CartIdProvider.getInstance().newCartId()

    @SerializedName("payment")
    var payment: JsonObject? = null

    @SerializedName("applyDiscounts")
    var applyDiscounts = false

    @SerializedName("customer")
    var customer: Customer? = null

    @SerializedName("pickupTime")
    var pickupTime: String? = null

    @SerializedName("favoriteName")
    var favoriteName: String? = null

    @SerializedName("userVehicle")
    var userVehicle: UserVehicle? = null

    @SerializedName("storePhone")
    var storePhone: String? = null

    @SerializedName("offers")
    var offers: MutableList<Offer>? = null

    @SerializedName("items")
    var items: MutableList<OrderItem>? = null

    @SerializedName("rewardPoints")
    var rewardPoints = 0

    @SerializedName("storeId")
    var storeId: Int = 0

    @SerializedName("pickupMethod")
    var pickupMethod: String? = null

    @SerializedName("createdFromFavorite")
    var createdFromFavorite: Boolean = false

    /**
     * Transient, so it stays out of both Java serialization and Gson output, and a restored
     * instance starts at 0.
     */
    @Transient
    var lastSuccessfulTotalServiceCallTime: Long = 0

    /**
     * Expired once at least the threshold in milliseconds has passed since the stored time; while
     * that time is 0, the gap is the whole current epoch time, so any smaller threshold reports
     * expired.
     */
    fun isSessionExpired(totalSessionExpiryThreshold: Long): Boolean =
        System.currentTimeMillis() - lastSuccessfulTotalServiceCallTime >= totalSessionExpiryThreshold

    /**
     * Checking each case, the result always equals the argument: true keeps or sets the flag, and
     * false clears it whatever it held.
     */
    fun updateCreatedFromFavorite(createdFromFavorite: Boolean) {
        this.createdFromFavorite =
            (this.createdFromFavorite && createdFromFavorite) ||
                    (this.createdFromFavorite.not() && createdFromFavorite)
    }

    fun resetSession() {
        this.lastSuccessfulTotalServiceCallTime = 0
    }
}
