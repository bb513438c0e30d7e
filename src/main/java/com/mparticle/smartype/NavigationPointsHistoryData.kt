/*
 * Builds the JSON object string for the points-history event's data: the optional custom
 * attributes object comes first, then the fixed event name and event type keys.
 */
package com.mparticle.smartype

data class NavigationPointsHistoryData(
        val customAttributes: NavigationPointsHistoryDataCustomAttributes?) : com.mparticle.smartype.api.Serializable {
    val eventName: String = "navigation-points-history"
    val customEventType: String = "navigation"

    override fun toJson(): String {
        var json = "{"
        if (null != customAttributes) {
            json = json + "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        json += "\"event_name\":" + "\"navigation-points-history\"" + ","
        json += "\"custom_event_type\":" + "\"navigation\"" + ","
        // The last key always ends with a comma, so dropping one character is enough; with null
        // attributes the result is
        // {"event_name":"navigation-points-history","custom_event_type":"navigation"}.
        json = json.dropLast(1)
        return json + "}"
    }
}
