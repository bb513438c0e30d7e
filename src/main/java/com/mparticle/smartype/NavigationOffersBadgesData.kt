/*
 * Builds the JSON object for a navigation-offers-badges event, with the optional custom attributes
 * nested as their own JSON and then the fixed event name and navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * @property eventName navigation-offers-badges
 * @property customEventType navigation
 */
data class NavigationOffersBadgesData(
    val customAttributes: NavigationOffersBadgesDataCustomAttributes? = null,
) : Serializable {
    val eventName: String = "navigation-offers-badges"
    val customEventType: String = "navigation"
    override fun toJson(): String {
        var result = "{"
        customAttributes?.let {
            result += "\"custom_attributes\":" + it.toJson() + ","
        }
        result += "\"event_name\":\"$eventName\","
        result += "\"custom_event_type\":\"$customEventType\","
        // The event type is always written last, so dropping one character removes exactly its
        // trailing comma.
        result = result.dropLast(1)
        result += "}"
        return result
    }
}
