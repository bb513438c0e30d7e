/*
 * Serializes the number-of-visits payload: the nested custom attributes when present, then the
 * fixed event name and "other" custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherNumberOfVisitsData(
    val customAttributes: OtherNumberOfVisitsDataCustomAttributes?,
) : Serializable {
    val eventName = "other-number-of-visits"

    val customEventType = "other"

    override fun toJson(): String {
        var dataString = "{"

        customAttributes?.let {
            dataString += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        dataString += "\"event_name\":\"" + eventName + "\","
        dataString += "\"custom_event_type\":\"" + customEventType + "\","
        // The custom_event_type comma is always last, so dropLast(1) never cuts into content; null
        // attributes give {"event_name":"other-number-of-visits","custom_event_type":"other"}.
        dataString = dataString.dropLast(1) + "}"
        return dataString
    }
}
