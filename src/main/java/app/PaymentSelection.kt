package app

/**
 * The payment chosen in a payment list, kept apart from the list's adapter so that the choice
 * outlives it (see [AutoReloadPaymentListAdapter]).
 */
class PaymentSelection(private var selected: PaymentMethod? = null) {

    /** The chosen payment, or null while none is chosen. */
    fun getSelectedPayment(): PaymentMethod? = selected

    fun selectPayment(payment: PaymentMethod) {
        selected = payment
    }
}
