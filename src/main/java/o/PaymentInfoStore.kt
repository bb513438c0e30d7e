package o

import android.content.Context

/**
 * The payment an auto reload is charged to, as last seen on the hosted auto-reload page: its type
 * code, card number and the reload amount. Kept for the app's process.
 */
class PaymentInfoStore private constructor() {

    var paymentType: String? = null
        private set
    var cardNumber: String? = null
        private set
    var amount: Double = 0.0
        private set

    fun setLocation(paymentType: String?, cardNumber: String?, amount: Double) {
        this.paymentType = paymentType
        this.cardNumber = cardNumber
        this.amount = amount
    }

    companion object {
        private val INSTANCE = PaymentInfoStore()

        @JvmStatic
        fun getInstance(context: Context?): PaymentInfoStore = INSTANCE
    }
}
