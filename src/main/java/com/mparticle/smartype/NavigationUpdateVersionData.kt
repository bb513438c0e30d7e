/*
 * Builds the data object of a navigation update-version event: optional custom attributes, then a
 * fixed event name and custom event type, written in that order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationUpdateVersionData(val customAttributes: NavigationUpdateVersionDataCustomAttributes?): Serializable {

    public val eventName: String = "navigation-update-version"

    public val customEventType: String = "navigation"

    public override fun toJson(): String {
        var json: String = customAttributes?.let {
        	"{\"custom_attributes\":" + it.toJson() + ","
        } ?: "{"

        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        // The last pair always ends with a comma, so dropLast(1) closes the object cleanly.
        return json.dropLast(1) + "}"
    }
}
