package common

/** Told when the amount to load on a card has been confirmed. */
interface LoadAmountListener {
    fun onAddValueConfirmed(amount: Double)
}
