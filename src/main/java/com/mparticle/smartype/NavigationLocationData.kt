/*
 * Pairs optional custom attributes with fixed event_name "navigation-location" and
 * custom_event_type strings and writes them as one JSON object; NavigationLocation nests this
 * output under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationLocationData(
    val customAttributes: NavigationLocationDataCustomAttributes?
) : Serializable {

    val eventName = "navigation-location"

    val customEventType = "navigation"
    override fun toJson(): String {
        var json = ""
        json += if (customAttributes != null) {
            "{" + "\"custom_attributes\":" + customAttributes.toJson() + ","
        } else {
            "{"
        }
        json += "\"event_name\":\"" + eventName + "\","
        json += "\"custom_event_type\":\"" + customEventType + "\","
        // event_type-style trailing comma: custom_event_type is always last, so one character is
        // always a comma.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
