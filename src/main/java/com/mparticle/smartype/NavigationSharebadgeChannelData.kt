/*
 * Serializes the channel event's data. Optional custom attributes go under custom_attributes,
 * followed by the constant event_name and custom_event_type strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationSharebadgeChannelData(
    val customAttributes: NavigationSharebadgeChannelDataCustomAttributes?
) : Serializable {
    val eventName = "navigation-sharebadge-channel"
    val customEventType = "navigation"

    override fun toJson(): String {
        var section = if (customAttributes != null) {
            "{\"custom_attributes\":${customAttributes.toJson()},"
        } else {
            "{"
        }
        section += "\"event_name\":\"$eventName\","
        section += "\"custom_event_type\":\"$customEventType\","
        // Every appended pair ends in a comma, so dropping the last character always removes a
        // comma before the object is closed.
        return section.dropLast(1) + "}"
    }
}
