package payment

/**
 * The customer a hosted payment session pays for: the user and the name and email on the payment.
 */
class CustomerRequest(
    var userId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null
)
