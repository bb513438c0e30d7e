package common

/**
 * What Paze hands back when the user has authorised a payment: the ids that identify the
 * application, client and merchant of the session.
 */
class PazeIamToken(
    private val applicationId: String?,
    private val clientId: String?,
    private val merchantId: String?,
    private val clientIp: String?,
) {
    fun applicationId() = applicationId
    fun clientId() = clientId
    fun merchantId() = merchantId
    fun clientIp() = clientIp
}
