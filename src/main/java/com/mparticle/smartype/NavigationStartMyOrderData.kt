/*
 * Serializes the start-my-order event's data. Optional custom attributes are nested, followed by
 * the constant event_name and custom_event_type pairs.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationStartMyOrderData(
    val customAttributes: NavigationStartMyOrderDataCustomAttributes?
) : Serializable {
    val eventName = "navigation-start-my-order"
    val customEventType = "navigation"

    override fun toJson(): String {
        var section = if (customAttributes != null) {
            "{\"custom_attributes\":${customAttributes.toJson()},"
        } else {
            "{"
        }
        section += "\"event_name\":\"$eventName\","
        section += "\"custom_event_type\":\"$customEventType\","
        // Both constant pairs are always appended with trailing commas, so dropping one character
        // yields valid closing.
        return section.dropLast(1) + "}"
    }
}
