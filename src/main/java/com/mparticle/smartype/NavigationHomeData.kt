/*
 * Builds the JSON for the navigation-home event: an optional nested custom-attributes object,
 * followed by the fixed event name and navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationHomeData(
    val customAttributes: NavigationHomeDataCustomAttributes?,
) : Serializable {
    val eventName: String = "navigation-home"
    
    val customEventType: String = "navigation"
    
    public override fun toJson(): String {
        var json: String = ""
        json += customAttributes?.let { customAttributes -> "{\"custom_attributes\":" + customAttributes.toJson() + "," } ?: "{"
        json += "\"event_name\":" + "\"" + eventName + "\","
        json += "\"custom_event_type\":" + "\"" + customEventType + "\","
        // Every fragment ends in a comma that dropLast(1) strips, so null attributes give
        // {"event_name":"navigation-home","custom_event_type":"navigation"}.
        return json.dropLast(1) + "}"
    }
}
