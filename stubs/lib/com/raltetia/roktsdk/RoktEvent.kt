// Stand-in for com.raltetia.roktsdk.RoktEvent (Rokt SDK public API, not served): the events its
// callers hand to RoktEventListener.onEvent.
package com.raltetia.roktsdk

sealed class RoktEvent {
    object ShowLoadingIndicator : RoktEvent()

    object HideLoadingIndicator : RoktEvent()

    data class InitComplete(val success: Boolean) : RoktEvent()

    data class PlacementReady(val id: String? = null) : RoktEvent()

    data class PlacementInteractive(val id: String? = null) : RoktEvent()

    data class PlacementCompleted(val id: String? = null) : RoktEvent()

    data class PlacementClosed(val id: String? = null) : RoktEvent()

    data class PlacementFailure(val id: String? = null) : RoktEvent()

    data class OfferEngagement(val id: String? = null) : RoktEvent()

    data class PositiveEngagement(val id: String? = null) : RoktEvent()

    class FirstPositiveEngagement(
        val id: String? = null,
        private val fulfillmentAttributes: FulfillmentAttributes,
    ) : RoktEvent() {
        fun setFulfillmentAttributes(attributes: Map<String, String>) {
            fulfillmentAttributes.sendAttributes(attributes)
        }
    }

    data class OpenUrl(val id: String? = null, val url: String) : RoktEvent()

    data class CartItemInstantPurchase(
        val layoutId: String?,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String?,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double,
    ) : RoktEvent()
}
