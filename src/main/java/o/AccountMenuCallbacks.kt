package o

/**
 * Taps on the rows of the account menu.
 */
interface AccountMenuCallbacks {
    fun onProfileClick()
    fun onPasswordClick()
    fun onPaymentDetailsClick()
    fun onLogoutClick()
    fun onSettingsClick()
    fun onHelpClick()
}
