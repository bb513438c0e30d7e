// Stand-in for com.raltetia.roktux.event.EventType (Rokt SDK roktux, not served): the signal types
// of platform events; the constant names are the serialized values.
package com.raltetia.roktux.event

import kotlinx.serialization.Serializable

@Suppress("EnumNaming")
@Serializable
enum class EventType {
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalLoadComplete,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    SignalCartItemInstantPurchaseInitiated,
    SignalSdkDiagnostic,
}
