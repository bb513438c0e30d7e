package o

import app.PaymentMethod
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment

/**
 * The saved cards the hosted auto-reload page can reload from, when they were loaded, and the one
 * chosen ([selectedPayment]); shared by the page's sections.
 */
class CardRepository private constructor() {

    private var cards: List<PaymentMethod> = emptyList()
    private var timestamp = 0L

    /** The payment chosen to pay the reloads; null while none is chosen. */
    var selectedPayment: PaymentMethod? = null

    /** Keeps the cards of [list] (saved cards or payments; other entries are left out). */
    fun storeCards(list: List<*>) {
        cards = list.mapNotNull {
            when (it) {
                is PaymentMethod -> it
                is CreditCardPayment -> PaymentMethod(it)
                else -> null
            }
        }
        selectedPayment?.let { chosen -> if (cards.none { it.paymentId == chosen.paymentId }) selectedPayment = null }
    }

    fun getCards(): List<PaymentMethod> = cards

    fun saveTimestamp(millis: Long) {
        timestamp = millis
    }

    fun getTimestamp(): Long = timestamp

    fun isLoggedIn(): Boolean = UserManager.getInstance().isLoggedIn

    companion object {
        private val INSTANCE = CardRepository()

        @JvmStatic
        fun getInstance(): CardRepository = INSTANCE
    }
}
