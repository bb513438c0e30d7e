package common

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The auto-reload settings of one gift card as the hosted auto-reload page edits them: reload
 * type, amounts and the payment that pays for the reloads. Read from the card's
 * "autoReloadSettings" JSON; [toJson] builds the body of the save request.
 */
class AutoReloadSettings {
    @SerializedName("enabled")
    var enabled: Boolean = false
    @SerializedName("active")
    var active: Boolean = false
    @SerializedName("frequency")
    var frequency: Int = 0
    @SerializedName("reloadType")
    var reloadType: String? = null
    @SerializedName("reloadAmount")
    var reloadAmount: Double = 0.0
    @SerializedName("thresholdTriggerAmount")
    var thresholdTriggerAmount: Double = 0.0
    @SerializedName("paymentTypeCode")
    var paymentType: String? = null
    @SerializedName(value = "fdCardId", alternate = ["paymentCreditCardId"])
    var paymentId: String? = null
    @SerializedName("cardNumber")
    var cardNumber: String? = null
    @SerializedName("cardType")
    var cardType: String? = null
    @SerializedName("mobileOptIn")
    var mobileOptIn: Boolean = false
    @SerializedName("CVV")
    var cvv: String? = null
    @Transient
    var processingFee: Double = 0.0
    @Transient
    var cardNetwork: String? = null
    @Transient
    var cardDetails: String? = null
    /** A Google Pay token (its JSON text) or a [PaymentToken] of a saved card. */
    @Transient
    var token: Any? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("line1")
    var billingAddress: String? = null
    @SerializedName("city")
    var billingLocality: String? = null
    @SerializedName("postalCode")
    var billingPostalCode: String? = null

    val isAutoReloadEnabled: Boolean
        get() = enabled

    /**
     * Sets the reload values in one go. [reloadTypeCode] and [paymentTypeCode] are codes, mapped by
     * [reloadTypeFor] and [paymentTypeFor]; [thresholdAmount] is the balance that triggers a
     * threshold reload.
     */
    fun update(
        active: Boolean, frequency: Int, enabled: Boolean, reloadAmount: Double, paymentId: String?,
        reloadTypeCode: Int, paymentTypeCode: Int, thresholdAmount: Double, cvv: String?, mobileOptIn: Boolean
    ) {
        this.active = active
        this.frequency = frequency
        this.enabled = enabled
        this.reloadAmount = reloadAmount
        this.paymentId = paymentId
        this.reloadType = reloadTypeFor(reloadTypeCode)
        this.paymentType = paymentTypeFor(paymentTypeCode)
        this.thresholdTriggerAmount = thresholdAmount
        this.cvv = cvv
        this.mobileOptIn = mobileOptIn
    }

    fun copy(): AutoReloadSettings = AutoReloadSettings().also {
        it.enabled = enabled; it.active = active; it.frequency = frequency; it.reloadType = reloadType
        it.reloadAmount = reloadAmount; it.thresholdTriggerAmount = thresholdTriggerAmount
        it.paymentType = paymentType; it.paymentId = paymentId; it.cardNumber = cardNumber
        it.cardType = cardType; it.mobileOptIn = mobileOptIn; it.cvv = cvv
        it.processingFee = processingFee; it.cardNetwork = cardNetwork; it.cardDetails = cardDetails
        it.token = token; it.firstName = firstName; it.lastName = lastName
        it.billingAddress = billingAddress; it.billingLocality = billingLocality
        it.billingPostalCode = billingPostalCode
    }

    /**
     * The save request body. A disabled reload sends only the switches; an enabled one sends the
     * amounts, the trigger (threshold reloads only) and the payment: a saved card by its id with
     * its vault token, or a Google Pay token with the billing name and address.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("enabled", enabled)
        json.put("active", active)
        json.put("mobileOptIn", mobileOptIn)
        if (!enabled) return json
        json.put("reloadType", reloadType)
        json.put("frequency", frequency)
        json.put("reloadAmount", reloadAmount)
        if (reloadType == "THRESHOLD") json.put("thresholdTriggerAmount", thresholdTriggerAmount)
        json.put("paymentTypeCode", paymentType)
        if (!paymentId.isNullOrEmpty()) {
            json.put("fdCardId", paymentId)
            json.put("paymentCreditCardId", paymentId)
        }
        when (val t = token) {
            is PaymentToken -> json.put(
                "vaultTokenDetails",
                JSONObject().put("tokenId", t.token).put("accessToken", t.tokenData)
            )
            is String -> {
                json.put("paymentWalletType", "GooglePay")
                json.put("paymentToken", t)
                json.put("vaultTokenDetails", JSONObject().put("tokenId", t))
            }
        }
        cardNetwork?.let { json.put("paymentCardType", it) }
        firstName?.let { json.put("firstName", it) }
        lastName?.let { json.put("lastName", it) }
        billingAddress?.let { json.put("line1", it) }
        billingLocality?.let { json.put("city", it) }
        billingPostalCode?.let { json.put("postalCode", it) }
        cvv?.let { json.put("CVV", it) }
        return json
    }

    companion object {
        /** 1 weekly, 2 monthly, 3 threshold; any other code gives null. */
        @JvmStatic
        fun reloadTypeFor(code: Int): String? = when (code) {
            1 -> "WEEKLY"
            2 -> "MONTHLY"
            3 -> "THRESHOLD"
            else -> null
        }

        /** 1 credit card, 3 Google Pay, 4 saved (vault) card; any other code gives null. */
        @JvmStatic
        fun paymentTypeFor(code: Int): String? = when (code) {
            1 -> "CC"
            3 -> "AndroidPay"
            4 -> "VaultCreditCard"
            else -> null
        }
    }
}
