/*
 * Adapts the legacy callback interface to the current API by translating each legacy notification
 * into a call on the new callback, into RoktEvent objects for the listeners registered under
 * viewName, or into both. Load and unload go only to the callback, the two loading-indicator
 * notifications go to both, and placement notifications go only to listeners. Listeners are looked
 * up in the application state repository on every call, so each event reaches whatever set is
 * registered at that moment.
 */
package com.raltetia.roktsdk

/**
 * Bridge for old [RoktLegacy.RoktLegacyCallback] callbacks
 *
 * Forwards legacy callbacks to the [Rokt.RoktCallback] and to the Rokt event listeners of the view
 */
@Suppress("TooManyFunctions")
internal class LegacyCallbackAdapter(
    private val callback: Rokt.RoktCallback,
    private val implementation: RoktInternalImplementation,
    private val viewName: String,
) : RoktLegacy.RoktLegacyCallback {
    override fun onLoad() = callback.onLoad()

    /**
     * The legacy reason is carried over by its enum constant name through Rokt.UnloadReasons.from,
     * not by ordinal.
     */
    override fun onUnload(unloadReason: RoktLegacy.UnloadReasons) =
        callback.onUnload(Rokt.UnloadReasons.from(unloadReason.name))

    /**
     * The callback is notified before the listeners; with no listener registered for viewName,
     * only the callback hears of it.
     */
    override fun onShouldShowLoadingIndicator() {
        callback.onShouldShowLoadingIndicator()
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.ShowLoadingIndicator)
        }
    }

    override fun onShouldHideLoadingIndicator() {
        callback.onShouldHideLoadingIndicator()
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.HideLoadingIndicator)
        }
    }

    /**
     * From here on, notifications reach listeners only and never the callback, so with no listener
     * registered for viewName they are dropped.
     */
    override fun onPositiveEngagement(placementId: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PositiveEngagement(placementId))
        }
    }

    override fun onFirstPositiveEngagement(
        placementId: String,
        roktEventHandler: RoktLegacy.RoktLegacyEventHandler,
    ) {
        // Each listener gets its own FulfillmentAttributes wrapper, and every wrapper forwards to
        // the same legacy handler, so the handler is called once per listener that sends
        // attributes.
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.FirstPositiveEngagement(
                    placementId,
                    object : FulfillmentAttributes {
                        override fun sendAttributes(attributes: Map<String, String>) {
                            roktEventHandler.setFulfillmentAttributes(attributes)
                        }
                    },
                ),
            )
        }
    }

    override fun onPlacementInteractive(placementId: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementInteractive(placementId))
        }
    }

    override fun onPlacementReady(placementId: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementReady(placementId))
        }
    }

    override fun onOfferEngagement(placementId: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.OfferEngagement(placementId))
        }
    }

    override fun onPlacementCompleted(placementId: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementCompleted(placementId))
        }
    }

    override fun onPlacementClosed(placementId: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementClosed(placementId))
        }
    }

    /**
     * The id is nullable and passed through unchanged, so listeners may get a failure with no
     * placement id.
     */
    override fun onPlacementFailure(placementId: String?) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementFailure(placementId))
        }
    }
}
