/*
 * Passes a tracked checkout item straight on to ActionBarContainer.trackCheckout.
 */
package app

object CheckoutForwarder {

    fun forward(byteBuffer: TrackedItem) {
        ActionBarContainer.trackCheckout(byteBuffer)
    }

}
