package common

/** The result of a Paze wallet authorisation: the ids and code the checkout hands on to pay. */
data class PazeAuthorizationResult(
    val checkoutId: String?,
    val sessionId: String?,
    val code: String?,
    val state: String?,
)
