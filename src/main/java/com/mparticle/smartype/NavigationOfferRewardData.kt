/*
 * Builds the JSON object for a navigation-offer-reward event, with the optional custom attributes
 * nested as their own JSON and then the fixed event name and navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * @property eventName navigation-offer-reward
 * @property customEventType navigation
 */
data class NavigationOfferRewardData(
    val customAttributes: NavigationOfferRewardDataCustomAttributes? = null,
) : Serializable {
    val eventName: String = "navigation-offer-reward"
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
