package common

/**
 * A progress dialog that can show the outcome of a placed order in place of the confirmation
 * screen. The checkout screen cancels its pending spinner, then shows the primary or the
 * secondary result (with the low-balance state of the paying card).
 */
interface OrderResultDialog {
    /** Stops the pending spinner. */
    fun cancel()

    /** Shows the primary order result. */
    fun showPrimaryResult(isLowBalance: Boolean)

    /** Shows the secondary order result. */
    fun showSecondaryResult(isLowBalance: Boolean)
}
