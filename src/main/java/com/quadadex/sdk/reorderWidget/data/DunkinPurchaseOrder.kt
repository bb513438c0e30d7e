/*
 * Builds the payment payload for a purchase, extending PurchaseOrder with a vault card, a car,
 * buyer names, email and gift-card details. Each constructor fills a different subset. The ones
 * taking a vault card prefer the card holder's names over the given ones, and the ones taking a
 * car keep it only if it is valid. toJSONOBject enriches the base payload with data read at call
 * time from the active order, the current store and the user's guest state, so those managers must
 * be set up before it runs. toNewGiftCardPurchaseJsonObject builds a separate payload from the
 * gift-card constructor's fields.
 */
package com.quadadex.sdk.reorderWidget.data

import com.ixverix.android.sdk.cart.order.PurchaseOrder
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetStoreManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetUserManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AppLogger
import app.Car
import common.ExceptionLogger
import shared.VaultCard
import org.json.JSONException
import org.json.JSONObject

class DunkinPurchaseOrder : PurchaseOrder {
    /**
     * Has a public setter, unlike the name fields, so a card can be attached after construction.
     */
    var hppVaultCard: VaultCard? = null
    var car: Car? = null
        private set
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var email: String? = null
        private set

    /**
     * Set only by the gift-card constructor; without it, toNewGiftCardPurchaseJsonObject returns
     * null.
     */
    private var giftCardPin: String? = null
    /**
     * Sent as pickupMethod in the gift-card payload, independent of the active order's
     * pickupMethod used in toJSONOBject.
     */
    private var pickupType: String? = null

    constructor(id: String?, firstName: String?, lastName: String?) : super(
        id, firstName, lastName, false
    ) {
        this.firstName = firstName
        this.lastName = lastName
    }

    constructor(vaultCard: VaultCard, id: String?, firstName: String?, lastName: String?) : super(
        vaultCard, id, firstName, lastName, false
    ) {
        hppVaultCard = vaultCard
        // When the card names a holder, both names come from it and the name arguments are
        // ignored, even if the holder's names are null.
        if (vaultCard.getCardHolder() != null) {
            this.firstName = vaultCard.getCardHolder()?.getFirstName()
            this.lastName = vaultCard.getCardHolder()?.getLastName()
        } else {
            this.firstName = firstName
            this.lastName = lastName
        }
    }

    constructor(vaultCard: VaultCard, car: Car?, id: String?, firstName: String?, lastName: String?) : super(
        vaultCard, id, firstName, lastName, false
    ) {
        hppVaultCard = vaultCard

        if (vaultCard.getCardHolder() != null) {
            this.firstName = vaultCard.getCardHolder()?.getFirstName()
            this.lastName = vaultCard.getCardHolder()?.getLastName()
        } else {
            this.firstName = firstName
            this.lastName = lastName
        }

        // A null or invalid car leaves car null, so toJSONOBject adds no carPreference.
        if (car != null && car.isValid()) {
            this.car = car
        } else {
            LogInstrumentation.d(LOG_TAG, LOG_INVALID_CAR)
        }
    }

    constructor(id: String?, giftCardPin: String?, firstName: String?, lastName: String?, email: String?, pickupType: String?) : super(
        id, firstName, lastName, false
    ) {
        this.giftCardPin = giftCardPin
        this.firstName = firstName
        this.lastName = lastName
        this.email = email
        this.pickupType = pickupType
    }

    constructor(id: String?, car: Car?, firstName: String?, lastName: String?) : super(
        id, firstName, lastName, false
    ) {
        if (car != null && car.isValid()) {
            this.car = car
        } else {
            LogInstrumentation.d(LOG_TAG, LOG_INVALID_CAR)
        }
    }

    override fun toJSONOBject(): JSONObject {
        val paymentJsonObject = super.toJSONOBject()
        if (paymentJsonObject != null) {
            try {
                val order = DunkinWidgetOrderManager.getActiveOrder()
                val store = DunkinWidgetStoreManager.currentStore
                // With no active order, the base payload is returned without additions.
                if (order != null) {
                    // Replaces the payment type only for a signed-in user whose order total is
                    // exactly 0.0; a guest with the same total keeps the base value.
                    if (!DunkinWidgetUserManager.isGuest && order.total == 0.0) paymentJsonObject.put(PAYMENT_TYPE, "Coupon")
                    paymentJsonObject.put("pickupMethod", order.pickupMethod)
                    // JSONObject.put with a null value removes the key, so a missing store means
                    // no storePhone entry rather than a null one.
                    paymentJsonObject.put("storePhone", if (store != null) store.phone else null)

                    if (car != null) {
                        paymentJsonObject.put(
                            CAR_PREFERENCE_KEY,
                            if (car != null) car?.toJson() else null
                        )
                    } else {
                        LogInstrumentation.d(LOG_TAG, "Invalid car")
                    }
                }
            } catch (e: JSONException) {
                AppLogger.Default.logError("Exception", e)
            }
        }
        return paymentJsonObject!!
    }

    override fun toNewGiftCardPurchaseJsonObject(): JSONObject? {
        // cardNumber comes from the base class. Both it and a non-empty pin are required;
        // otherwise the result is null.
        if (cardNumber != null) {
            try {
                if (!giftCardPin.isNullOrEmpty()) {
                    val jsonObject = JSONObject()
                    jsonObject.put(PAYMENT_TYPE, "NewGiftCard")

                    jsonObject.put("firstName", firstName)
                    jsonObject.put("lastName", lastName)
                    jsonObject.put("cardNumber", cardNumber)
                    jsonObject.put("pin", giftCardPin)
                    jsonObject.put("email", email)
                    jsonObject.put("pickupMethod", pickupType)
                    return jsonObject
                }
            } catch (e: JSONException) {
                ExceptionLogger.logException(e)
            }
        }
        return null
    }

    companion object {
        private const val LOG_TAG = "DunkinPurchaseOrder"
        private const val LOG_INVALID_CAR = "Invalid car added to purchase order"
        private const val CAR_PREFERENCE_KEY = "carPreference"
        private const val PAYMENT_TYPE = "paymentType"
    }
}
