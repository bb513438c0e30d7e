/*
 * Event payload for a navigation button that writes its optional attributes under
 * custom_attributes, followed by fixed event_name and custom_event_type entries.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationButtonData(
    val customAttributes: NavigationButtonDataCustomAttributes?,
) : Serializable {
    val eventName: String = "navigation-button"
    val customEventType: String = "navigation"
    override fun toJson(): String {
        var string = "{"
        customAttributes?.let { string += "\"custom_attributes\":${it.toJson()}," }
        string += "\"event_name\":\"navigation-button\","
        string += "\"custom_event_type\":\"navigation\","
        // The custom_event_type entry always comes last with a trailing comma, so dropLast(1)
        // removes exactly that comma, even when customAttributes is null.
        string = string.dropLast(1)
        string += "}"
        return string
    }
}
