// Stand-in for com.raltetia.roktsdk.RoktLegacy (Rokt SDK legacy public API object, not served): the
// nested callback, reason, event and event-handler types its in-tree callers use (as the in-tree
// RoktLegacy.kt declares them). Its calls (init, execute, close, ...) are not here: the in-tree
// RoktLegacy.kt hands them to the legacy widget implementation, which does not compile against the
// rest of the SDK in the tree, so that file stays out of the build.
package com.raltetia.roktsdk

import common.EventPayload
import common.EventSender
import common.FulfillmentSender

object RoktLegacy {

    interface RoktLegacyCallback {
        fun onLoad()

        fun onUnload(reason: UnloadReasons)

        fun onShouldShowLoadingIndicator()

        fun onShouldHideLoadingIndicator()

        fun onPlacementReady(identifier: String)

        fun onPlacementInteractive(identifier: String)

        fun onPlacementClosed(identifier: String)

        fun onPlacementCompleted(identifier: String)

        fun onOfferEngagement(identifier: String)

        fun onPositiveEngagement(identifier: String)

        fun onPlacementFailure(identifier: String? = null)

        fun onFirstPositiveEngagement(identifier: String, eventHandler: RoktLegacyEventHandler)
    }

    /** The reasons passed to RoktLegacyCallback.onUnload. */
    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN;
    }

    /** A single value: onEvent is only told about a first positive engagement. */
    enum class RoktLegacyEventType {
        FirstPositiveEngagement
    }

    interface RoktLegacyEventCallback {
        fun onEvent(eventType: RoktLegacyEventType, eventHandler: RoktLegacyEventHandler)
    }

    class RoktLegacyEventHandler(
        private val eventSender: EventSender<EventPayload>
    ) {
        /** Hands the attributes to the fulfillment sender the handler was built with. */
        fun setFulfillmentAttributes(attributes: Map<String, String>) {
            (eventSender as FulfillmentSender).invoke(attributes)
        }
    }
}
