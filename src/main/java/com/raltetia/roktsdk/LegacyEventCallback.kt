/*
 * Adapts the legacy event callback to the public one. Only FirstPositiveEngagement is forwarded,
 * together with a new handler that relays fulfillment attributes back to the legacy handler. Every
 * other legacy event type is dropped.
 */
package com.raltetia.roktsdk

class LegacyEventCallback(
    private val roktEventCallback: Rokt.RoktEventCallback
) : RoktLegacy.RoktLegacyEventCallback {

    override fun onEvent(roktEventType: RoktLegacy.RoktLegacyEventType, roktEventHandler: RoktLegacy.RoktLegacyEventHandler) {
        if (roktEventType == RoktLegacy.RoktLegacyEventType.FirstPositiveEngagement) {
            roktEventCallback.onEvent(
                Rokt.RoktEventType.FirstPositiveEngagement,
                Rokt.RoktEventHandler { attributes: Map<String, String> ->
                    roktEventHandler.setFulfillmentAttributes(attributes)
                }
            )
        }
    }
}
