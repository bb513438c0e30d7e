// Stand-in for com.raltetia.network.model.event.NetworkEventType (Rokt SDK network model, not
// served): the event types sent to the events endpoint; the constant names are the serialized
// values.
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Suppress("EnumNaming")
@Serializable
enum class NetworkEventType {
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    CaptureAttributes,
    SignalTimeOnSite,
    SignalCartItemInstantPurchase,
    SignalCartItemInstantPurchaseFailure,
    SignalCartItemInstantPurchaseInitiated,
}
