package common

/**
 * Told by the Paze authorisation dialog how the wallet sign-in ended: the authorisation result
 * with the consumer's details, or an error message for the given screen.
 */
interface PazeAuthorizeListener {
    fun onPazeAuthorizeResponse(authorizationResult: PazeAuthorizationResult, info: PazeAuthorizeInfo?)

    fun onErrorMessage(view: String, errorMessage: String)
}
