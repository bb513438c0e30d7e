/*
 * Holds optional destination attributes and the fixed strings "navigation-location-destination"
 * and "navigation", and writes them as one JSON object, nested by NavigationLocationDestination
 * under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationLocationDestinationData(
    val customAttributes: NavigationLocationDestinationDataCustomAttributes?
) : Serializable {

    val eventName = "navigation-location-destination"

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
        // custom_event_type is always appended last with a trailing comma, so dropping one
        // character leaves valid closing syntax.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
