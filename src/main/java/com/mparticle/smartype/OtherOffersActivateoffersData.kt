/*
 * Builds the event's data object JSON. The custom attributes' JSON is nested under
 * custom_attributes when present, followed by the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherOffersActivateoffersData(
    val customAttributes: OtherOffersActivateoffersDataCustomAttributes?
) : Serializable {
    val eventName: String = "other-offers-activateoffers"
    val customEventType: String = "other"
    override fun toJson(): String {
        var retVal = "{"
        if (customAttributes != null) {
            retVal += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        retVal += "\"event_name\":\"$eventName\","
        retVal += "\"custom_event_type\":\"$customEventType\","
        // custom_event_type is always the last pair, so the dropped character is its comma.
        retVal = retVal.dropLast(1) + "}"
        return retVal
    }
}
