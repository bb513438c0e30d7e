package common

import com.google.gson.Gson
import com.ixverix.android.sdk.payment.Expiration
import org.json.JSONObject

/**
 * How a gift card purchase or reload is paid, as the hosted payment screens send it: a saved
 * (vault) card, a card entered but not saved (its processor token), a Google Pay token or a Paze
 * token; with the amount and whether the card bought becomes the user's first card.
 */
class PaymentMethodPayload(
    val addValueCard: Boolean,
    val amount: Double,
    val currency: String?,
    val clientToken: String?,
    val paymentId: String?,
    val email: String?,
    val account: String?,
    val cardName: String?,
    val lastFour: String?,
    val cardTypeId: String?,
    val expiration: Expiration?,
    val clientTransactionId: String?,
    val message: String?
) {
    var cardToken: String? = null
        private set
    var cardBrand: String? = null
        private set
    var expirationDate: String? = null
        private set
    var postalCode: String? = null
        private set
    var googlePayToken: GooglePayToken? = null
        private set
    var pazeToken: PazeToken? = null
        private set

    /** A card that was entered but not saved, paid with its processor token. */
    constructor(
        addValueCard: Boolean, amount: Double, currency: String?, lastFour: String?, cardToken: String?,
        cardBrand: String?, expirationDate: String?, postalCode: String?
    ) : this(addValueCard, amount, currency, null, null, null, null, cardBrand, lastFour, null, null, null, null) {
        this.cardToken = cardToken
        this.cardBrand = cardBrand
        this.expirationDate = expirationDate
        this.postalCode = postalCode
    }

    /** A Google Pay payment. */
    constructor(
        addValueCard: Boolean, amount: Double, currency: String?, clientToken: String?,
        googlePayToken: GooglePayToken?, email: String?
    ) : this(addValueCard, amount, currency, clientToken, null, email, null, null, null, null, null, null, null) {
        this.googlePayToken = googlePayToken
    }

    /** A Paze payment. */
    constructor(
        addValueCard: Boolean, amount: Double, currency: String?, clientToken: String?,
        pazeToken: PazeToken?, email: String?
    ) : this(addValueCard, amount, currency, clientToken, null, email, null, null, null, null, null, null, null) {
        this.pazeToken = pazeToken
    }

    /** The payment type code the server charges by. */
    fun paymentType(): String = when {
        googlePayToken != null -> "AndroidPay"
        pazeToken != null -> "Paze"
        paymentId != null -> "VaultCreditCard"
        else -> "CreditDebitCard"
    }

    /** The checkout details of the request: what to charge, and how. */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("paymentType", paymentType())
        json.put("amount", amount)
        json.putOpt("currency", currency)
        json.putOpt("email", email?.takeIf { it.isNotEmpty() })
        when {
            googlePayToken != null -> json.put("googlePayToken", JSONObject(gson.toJson(googlePayToken)))
            pazeToken != null -> json.put("pazeToken", JSONObject(gson.toJson(pazeToken)))
            paymentId != null -> {
                json.put("fdCardId", paymentId)
                json.putOpt("clientToken", clientToken)
                json.putOpt("accountToken", account)
                json.putOpt("cardName", cardName)
                json.putOpt("lastFour", lastFour)
                json.putOpt("cardTypeId", cardTypeId)
                expiration?.let { json.put("expiration", JSONObject().put("month", it.month).put("year", it.year)) }
                json.putOpt("clientTransactionId", clientTransactionId)
                json.putOpt("message", message)
            }
            else -> {
                json.putOpt("cardToken", cardToken)
                json.putOpt("cardBrand", cardBrand)
                json.putOpt("lastFour", lastFour)
                json.putOpt("expirationDate", expirationDate)
                json.putOpt("postalCode", postalCode)
            }
        }
        return json
    }

    private companion object {
        val gson = Gson()
    }
}
