/*
 * Builds the JSON request body for loading an amount onto a card. Each constructor stores its
 * fields and then builds the checkout-details payload with one of three builders, and toJson
 * places that payload beside an object holding amount and currency code. The payload is built
 * once, so later changes to address, phone or the other public fields do not reach toJson, while
 * amount is read when toJson runs. Key names and type values come from PaymentJson.Keys, and JSON
 * errors are logged instead of thrown, leaving a partly filled object.
 */
package app

import o.CardInfo

import com.ixverix.android.sdk.payment.Expiration
import org.json.JSONException
import org.json.JSONObject

class LoadAmountRequest: JsonBody {
    /**
     * Defaults to true and only the second constructor assigns it, so the payload built by the
     * first constructor always carries true.
     */
    var active: Boolean? = true
    var isDefault = false
    var amount: Double = .0
    /**
     * Every constructor assigns this before building the payload, and the private setter keeps it
     * fixed afterwards.
     */
    lateinit var currencyCode: String
        private set
    @JvmField var cardId: String? = null
    var address: String? = null
    private var cardType: String? = null
    private var memo: String? = null
    @JvmField var reference: String? = null
    /**
     * Built once at the end of each constructor; it is null when the third constructor receives
     * null entries.
     */
    var payload: JSONObject? = null
        private set
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var zipCode: String? = null
    var city: String? = null
    var expiration: Expiration? = null
    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    var cardInfo: CardInfo? = null
        private set
    private var entries: CheckoutDetails? = null

    constructor(
        isDefault: Boolean,
        amount: Double,
        currencyCode: String,
        cardId: String?,
        address: String?,
        cardType: String?,
        memo: String?,
        reference: String?
    ) {
        this.isDefault = isDefault
        this.amount = amount
        this.currencyCode = currencyCode
        this.cardId = cardId
        this.address = address
        this.cardType = cardType
        this.memo = memo
        this.reference = reference
        // Must run after the assignments above, because buildCardJson reads those fields.
        this.payload = buildCardJson()
    }

    constructor(
        isDefault: Boolean,
        amount: Double,
        currencyCode: String,
        firstName: String?,
        lastName: String?,
        name: String?,
        active: Boolean = true,
        phone: String?,
        email: String?,
        zipCode: String?,
        city: String?,
        expiration: Expiration?,
        address: String?,
        reference: String?
    ) {
        this.isDefault = isDefault
        this.amount = amount
        this.currencyCode = currencyCode
        this.firstName = firstName
        this.lastName = lastName
        this.name = name
        // active has a default, but the parameters after it do not, so a caller must use named
        // arguments to leave it out.
        this.active = active
        this.phone = phone
        this.email = email
        this.zipCode = zipCode
        this.city = city
        this.expiration = expiration
        this.address = address
        this.reference = reference
        this.payload = buildFullJson()
    }

    constructor(
        isDefault: Boolean,
        amount: Double,
        currencyCode: String,
        cardInfo: CardInfo?,
        entries: CheckoutDetails?,
        name: String?
    ) {
        this.isDefault = isDefault
        this.amount = amount
        this.currencyCode = currencyCode
        this.cardInfo = cardInfo
        this.name = name
        this.entries = entries
        // Here the payload comes straight from the supplied entries instead of from this object's
        // own fields.
        this.payload = buildEntriesJson()
    }

    private fun buildCardJson(): JSONObject {
        val cardInfo = JSONObject()
        try {
            val keys = PaymentJson.Keys
            cardInfo.put(keys.typeKey(), keys.cardJsonType())
            cardInfo.put(keys.activeKey(), active)

            // The nested object under the details key holds address, card type, memo and
            // reference. org.json's put removes a key when its value is null, so null fields are
            // simply absent.
            val expirationDate = JSONObject()
            expirationDate.put(keys.addressKey(), address)
            expirationDate.put(keys.cardTypeKey(), cardType)
            expirationDate.put(keys.memoKey(), memo)
            expirationDate.put(keys.referenceKey(), reference)

            cardInfo.put(keys.detailsKey(), expirationDate)

        } catch (jsonException: JSONException) {
            logException(jsonException)
        }

        return cardInfo
    }

    private fun buildFullJson(): JSONObject {
        val cardInfo = JSONObject()
        try {
            val keys = PaymentJson.Keys
            cardInfo.put(keys.typeKey(), keys.fullJsonType())
            cardInfo.put(keys.activeKey(), active)
            cardInfo.put(keys.phoneKey(), phone)
            cardInfo.put(keys.emailKey(), email)
            cardInfo.put(keys.zipCodeKey(), zipCode)
            cardInfo.put(keys.cityKey(), city)

            val expirationDate = JSONObject()
            // With a null expiration both month and year are null, so the expiration object ends
            // up empty.
            expirationDate.put(keys.monthKey(), expiration?.getMonth())
            expirationDate.put(keys.yearKey(), expiration?.getYear())

            cardInfo.put(keys.expirationKey(), expirationDate)

            val nested = JSONObject()
            nested.put(keys.addressKey(), address)
            nested.put(keys.referenceKey(), reference)

            cardInfo.put(keys.detailsKey(), nested)

        } catch (jsonException: JSONException) {
            logException(jsonException)
        }

        return cardInfo
    }

    private fun buildEntriesJson(): JSONObject? {
        // Returns null when entries is null. toJson then puts a null checkout-details value, and
        // that key is left out of the body.
        return entries?.toJson()
    }

    override fun toJson(): JSONObject {

        val body = JSONObject()

        try {
            val loadAmount = JSONObject()
            // Only amount and currency code are read at call time, while checkout details reuse
            // the payload built in the constructor.
            loadAmount.put("amount", amount)
            loadAmount.put("currencyCode", currencyCode)

            body.put("loadAmount", loadAmount)
            body.put("checkoutDetails", payload)


        } catch (jsonException: JSONException) {
            logException(jsonException)
        }

        return body
    }
}
