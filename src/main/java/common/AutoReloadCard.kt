package common

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A gift card as the hosted auto-reload page works on it: its id, balance and auto-reload
 * [settings]. Read with Gson from the card's JSON (the "card" extra).
 */
class AutoReloadCard {
    @SerializedName("cardId")
    var cardId: String? = null
    @SerializedName("balance")
    var balance: Double = 0.0
    @SerializedName("autoReloadSettings")
    private var autoReloadSettings: AutoReloadSettings? = null

    /** The card's settings; a card that never had auto reload gets empty (disabled) ones. */
    var settings: AutoReloadSettings
        get() = autoReloadSettings ?: AutoReloadSettings().also { autoReloadSettings = it }
        set(value) {
            autoReloadSettings = value
        }

    /** The payment the reloads are charged to; null while none is set. */
    val paymentMethod: PaymentMethod?
        get() = settings.paymentType?.let { PaymentMethod(it, settings.cardNumber, settings.reloadAmount) }

    /** A copy whose settings can be edited without touching this card. */
    fun deepCopy(): AutoReloadCard? = AutoReloadCard().also {
        it.cardId = cardId
        it.balance = balance
        it.settings = settings.copy()
    }

    fun toJson(): String = Gson().toJson(this)

    /** The payment type code, the card number and the reload amount charged to it. */
    data class PaymentMethod(val paymentType: String, val cardNumber: String?, val amount: Double)
}
