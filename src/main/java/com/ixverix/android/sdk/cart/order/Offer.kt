/*
 * Holds one offer on an order as a Gson-mapped, Java-serializable record, and decides whether
 * another offer refers to the same one. Matching treats id and redemption code as alternative
 * keys. Both are compared without regard to case, and a key that is null or empty on either side
 * is ignored.
 */
package com.ixverix.android.sdk.cart.order

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import o.OfferIdentifiers
import java.io.Serializable

class Offer : Serializable {

    @SerializedName("offerType")
    var offerType: String? = null

    @SerializedName("redemptionType")
    var redemptionType: String? = null

    @SerializedName("redemptionCode")
    var redemptionCode: String = ""

    @SerializedName("redeemInStore")
    var redeemInStore = false

    @SerializedName("offerCode")
    var offerCode: String? = null

    @SerializedName("storeId")
    var storeId = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("id")
    var id: String? = ""

    /**
     * Two cached offers match when either key agrees: ids "A1" and "a1" give true even if the
     * codes differ, while an empty id on either side leaves only the redemption code to decide.
     */
    fun isSameCachedOffer(offer: Offer?): Boolean {
        val sameId = if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(offer?.id))
            id.equals(offer?.id, ignoreCase = true)
        else false
        val sameRedemptionCode =
            if (!TextUtils.isEmpty(redemptionCode) && !TextUtils.isEmpty(offer?.redemptionCode))
                redemptionCode.equals(offer?.redemptionCode, ignoreCase = true)
            else false
        return sameId || sameRedemptionCode
    }

    /**
     * Works like isSameCachedOffer, but the other side's offerCode is also checked against this
     * redemptionCode, so redemptionCode "X9" matches offerCode "x9"; this offer's own offerCode is
     * never compared.
     */
    fun isSame(offer: OfferIdentifiers?): Boolean {
        var sameId = false
        var sameRedemptionCode = false
        var sameRedemptionCode2 = false
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(offer?.id)) {
            sameId = id.equals(offer?.id, ignoreCase = true)
        }
        if (!TextUtils.isEmpty(redemptionCode) && !TextUtils.isEmpty(offer?.redemptionCode)) {
            sameRedemptionCode = redemptionCode.equals(offer?.redemptionCode, ignoreCase = true)
        }
        if (!TextUtils.isEmpty(redemptionCode) && !TextUtils.isEmpty(offer?.offerCode)) {
            sameRedemptionCode2 = redemptionCode.equals(offer?.offerCode, ignoreCase = true)
        }
        return sameId || sameRedemptionCode || sameRedemptionCode2
    }
}
