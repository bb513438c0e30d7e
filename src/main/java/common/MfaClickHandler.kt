package common

/**
 * Taps on the verification code screen.
 */
interface MfaClickHandler {
    fun onResendCodeClick()
    fun onNoCodeReceivedClick()
    fun onInputClick()
}
