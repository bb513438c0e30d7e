package o

internal object CheckoutTracker {
    /**
     * Forwards params unchanged to ActionBarContainer.sendCheckout; this object keeps no state.
     */
    fun track(params: CheckoutParams) {
        ActionBarContainer.sendCheckout(params)
    }
}
