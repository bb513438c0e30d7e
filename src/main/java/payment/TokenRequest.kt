package payment

/**
 * The card token the hosted payment page produced, sent to the payment server for the session.
 */
class TokenRequest {
    var token: String? = null
    var tokenType: String? = null
    var tokenProvider: String? = null
    var sessionId: String? = null
}
