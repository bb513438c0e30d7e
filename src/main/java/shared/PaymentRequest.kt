package shared

/**
 * What the checkout sends to place or schedule an order: the payment (a gift card id, a credit
 * card, a Google Pay or Paze payment), the payer's name and email, and whether the order is
 * scheduled for later.
 */
class PaymentRequest @JvmOverloads constructor(
    val payment: Any?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val isScheduled: Boolean = false
) {
    /** A request without an email (gift card payments). */
    constructor(payment: Any?, firstName: String?, lastName: String?, isScheduled: Boolean) :
        this(payment, firstName, lastName, null, isScheduled)
}
