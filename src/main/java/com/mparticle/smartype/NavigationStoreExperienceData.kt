/*
 * Builds the data object of a navigation store event: optional custom attributes, then a fixed
 * event name and custom event type. The outer message's toJson embeds this output under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationStoreExperienceData(val customAttributes: NavigationStoreExperienceDataCustomAttributes?): Serializable {

    public val eventName: String = "navigation-store-experience"

    public val customEventType: String = "navigation"

    public override fun toJson(): String {
        var json: String = customAttributes?.let {
        	"{\"custom_attributes\":" + it.toJson() + ","
        } ?: "{"

        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        // Every path ends with the comma after custom_event_type, so dropLast(1) always strips
        // exactly that character before closing.
        return json.dropLast(1) + "}"
    }
}
