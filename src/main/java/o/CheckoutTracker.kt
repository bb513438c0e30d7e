package o

import common.CheckoutAnalytics

object CheckoutTracker {
    /**
     * Delegates to CheckoutDataWriter.write and returns its result.
     */
    fun track(checkoutData: CheckoutData) = CheckoutDataWriter.write(checkoutData)

    /**
     * Passes the event straight to CheckoutAnalytics.
     */
    fun trackCheckout(enumNameOrNull: CheckoutEvent) {
        CheckoutAnalytics.trackCheckout(enumNameOrNull)
    }

    /**
     * Forwards params unchanged to ActionBarContainer.sendCheckout; this object keeps no state.
     */
    fun track(params: CheckoutParams) {
        ActionBarContainer.sendCheckout(params)
    }
}
