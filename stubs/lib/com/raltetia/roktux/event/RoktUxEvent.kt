// Stand-in for com.raltetia.roktux.event.RoktUxEvent (Rokt SDK roktux, not served): the events a
// layout reports to its host, each tagged with the layout (plugin) id.
package com.raltetia.roktux.event

import com.raltetia.modelmapper.uimodel.OpenLinks

sealed class RoktUxEvent {
    abstract val layoutId: String?

    data class LayoutReady(override val layoutId: String? = null) : RoktUxEvent()

    data class LayoutInteractive(override val layoutId: String? = null) : RoktUxEvent()

    data class LayoutCompleted(override val layoutId: String? = null) : RoktUxEvent()

    data class LayoutClosed(override val layoutId: String? = null) : RoktUxEvent()

    data class LayoutFailure(override val layoutId: String? = null) : RoktUxEvent()

    data class OfferEngagement(override val layoutId: String? = null) : RoktUxEvent()

    data class PositiveEngagement(override val layoutId: String? = null) : RoktUxEvent()

    /** The host opens url as type says, then calls onClose, or onError if it could not, with id. */
    class OpenUrl(
        override val layoutId: String?,
        val url: String,
        val id: String,
        val type: OpenLinks,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit,
    ) : RoktUxEvent()

    data class CartItemInstantPurchase(
        override val layoutId: String?,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String?,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double,
    ) : RoktUxEvent()
}
