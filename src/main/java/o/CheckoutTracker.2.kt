package o

object CheckoutTracker {

    /**
     * Passes the event straight to CheckoutAnalytics.
     */
    fun trackCheckout(enumNameOrNull: CheckoutEvent) {
        CheckoutAnalytics.trackCheckout(enumNameOrNull)
    }
}
