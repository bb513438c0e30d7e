/*
 * Converts between the UX layer's types and the SDK's public and network types. UX events become
 * RoktEvent values carrying the same layout id, UX event types map one to one to network event
 * types, and plugin view state and RoktViewState are copied field by field in both directions.
 */
@file:JvmName("RoktViewModelKt")

package com.raltetia.roktsdk

import com.raltetia.core.models.PluginViewState
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.EventType
import com.raltetia.roktux.event.RoktUxEvent

/**
 * Each handled UX event keeps its layoutId. OpenUrl also carries the url, and
 * CartItemInstantPurchase copies every purchase field by name. Any other RoktUxEvent subtype
 * throws IllegalArgumentException, so a new UX event needs a branch here before it reaches this
 * mapping.
 */
internal fun RoktUxEvent.toEvent(): RoktEvent {
    return when (this) {
        is RoktUxEvent.LayoutCompleted -> {
            RoktEvent.PlacementCompleted(layoutId)
        }
        is RoktUxEvent.LayoutFailure -> {
            RoktEvent.PlacementFailure(layoutId)
        }
        is RoktUxEvent.LayoutClosed -> {
            RoktEvent.PlacementClosed(layoutId)
        }
        is RoktUxEvent.LayoutInteractive -> {
            RoktEvent.PlacementInteractive(layoutId)
        }
        is RoktUxEvent.LayoutReady -> {
            RoktEvent.PlacementReady(layoutId)
        }
        is RoktUxEvent.OfferEngagement -> {
            RoktEvent.OfferEngagement(layoutId)
        }
        is RoktUxEvent.PositiveEngagement -> {
            RoktEvent.PositiveEngagement(layoutId)
        }
        is RoktUxEvent.OpenUrl -> {
            RoktEvent.OpenUrl(layoutId, url)
        }
        is RoktUxEvent.CartItemInstantPurchase -> {
            RoktEvent.CartItemInstantPurchase(
                layoutId = layoutId,
                cartItemId = cartItemId,
                catalogItemId = catalogItemId,
                currency = currency,
                description = description,
                linkedProductId = linkedProductId,
                totalPrice = totalPrice,
                quantity = quantity,
                unitPrice = unitPrice
            )
        }
        else -> throw IllegalArgumentException("Unsupported event type")
    }
}

internal fun EventType.toNetworkEventType(): NetworkEventType {
    // Used as an expression without else, this when must cover every EventType, so a newly added
    // type fails compilation until it is mapped. SignalSdkDiagnostic has no network counterpart
    // and throws IllegalArgumentException.
    return when (this) {
        EventType.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
        EventType.SignalImpression -> NetworkEventType.SignalImpression
        EventType.SignalViewed -> NetworkEventType.SignalViewed
        EventType.SignalInitialize -> NetworkEventType.SignalInitialize
        EventType.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
        EventType.SignalResponse -> NetworkEventType.SignalResponse
        EventType.SignalDismissal -> NetworkEventType.SignalDismissal
        EventType.SignalActivation -> NetworkEventType.SignalActivation
        EventType.SignalCartItemInstantPurchaseInitiated -> NetworkEventType.SignalCartItemInstantPurchaseInitiated
        EventType.SignalSdkDiagnostic -> throw IllegalArgumentException("SignalSdkDiagnostic is not supported")
    }
}

/**
 * This is the counterpart of toPluginViewState, and together the two carry the same five fields. A
 * field added to either class must be added in both functions.
 */
internal fun PluginViewState.toRoktViewState(): RoktViewState {
    return RoktViewState(
        pluginId = pluginId,
        customStates = customStates,
        offerCustomStates = offerCustomStates,
        offerIndex = offerIndex,
        pluginDismissed = pluginDismissed
    )
}

internal fun RoktViewState.toPluginViewState(): PluginViewState {
    // Arguments are named, so listing them in a different order from toRoktViewState does not
    // change the mapping.
    return PluginViewState(
        pluginId = pluginId,
        offerIndex = offerIndex,
        customStates = customStates,
        offerCustomStates = offerCustomStates,
        pluginDismissed = pluginDismissed
    )
}
