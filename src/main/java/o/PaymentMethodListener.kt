package o

import app.PaymentMethod

/** Told when a payment method is chosen from the payment list. */
interface PaymentMethodListener {
    fun onPaymentMethodSelected(awardedGift: PaymentMethod?)
}
