package common

/**
 * The token the hosted payment page hands back for a saved card: the session token data and the
 * payment token itself.
 */
data class PaymentToken(val tokenData: String, val token: String)
