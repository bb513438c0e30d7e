// Stand-in for com.raltetia.core.model.event.EventTypeModel (Rokt SDK, not served): the event
// kinds DomainMapperImpl maps one to one onto NetworkEventType.
package com.raltetia.core.model.event

enum class EventTypeModel {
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
}
