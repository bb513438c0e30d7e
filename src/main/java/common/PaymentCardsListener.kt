package common

/** Told when the user's saved payment cards have changed. */
interface PaymentCardsListener {
    fun onPaymentCardsUpdated()
}
