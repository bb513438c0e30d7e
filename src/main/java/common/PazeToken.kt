package common

/**
 * The Paze authorisation sent with a payment in place of a card.
 */
data class PazeToken(
    val applicationId: String?,
    val clientId: String?,
    val merchantId: String?,
    val clientIp: String?,
    val paymentCardWrappingId: String?,
    val recipientWrappingId: String?,
)
