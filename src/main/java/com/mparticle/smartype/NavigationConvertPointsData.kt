/*
 * Serializes an event's data object: optional custom attributes JSON under "custom_attributes",
 * then a fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationConvertPointsData(val customAttributes: NavigationConvertPointsDataCustomAttributes?) : Serializable {
    val eventName: String = "navigation-convert-points"
    val customEventType: String = "navigation"

    override fun toJson(): String =
        (buildString {
            if (customAttributes != null) append("""{"custom_attributes":""" + customAttributes.toJson() + ",") else append("{")
            append("\"event_name\":\"" + eventName + "\",")
            // This last field always ends with a comma, so dropLast(1) never removes a real
            // character.
            append("\"custom_event_type\":\"" + customEventType + "\",")
        }).dropLast(1) + "}"
}
