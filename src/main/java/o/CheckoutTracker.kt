package o

object CheckoutTracker {
    /**
     * Delegates to CheckoutDataWriter.write and returns its result.
     */
    fun track(checkoutData: CheckoutData) = CheckoutDataWriter.write(checkoutData)
}
