package common

/**
 * Told how the Paze authorisation dialog ended: authorised (with its tokens) or failed.
 */
interface PazeAuthListener {
    fun onPazeAuthorizeResponse(iamToken: PazeIamToken, facilitatorMsg: PazeFacilitatorMessage?)

    fun onErrorMessage(title: String?, description: String?)
}
