/*
 * Fulfillment attributes sink that forwards each attribute map unchanged to the legacy event
 * handler it wraps.
 */
package com.raltetia.roktsdk

class FirstPositiveEngagementAttributes internal constructor(
    private val roktEventHandler: RoktLegacy.RoktLegacyEventHandler
) : FulfillmentAttributes {
    override fun sendAttributes(attributes: Map<String, String>) {
        roktEventHandler.setFulfillmentAttributes(attributes)
    }
}
