/*
 * Serializes optional app-feedback custom attributes with the fixed event name
 * "navigation-app-feedback" and event type "navigation" into a JSON object string.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationAppFeedbackData(
    val customAttributes: NavigationAppFeedbackDataCustomAttributes?
) : Serializable {
    val eventName: String = "navigation-app-feedback"
    val customEventType: String = "navigation"

    override fun toJson(): String {
        var stringValue = "{"
        customAttributes?.let {
            stringValue = "${stringValue}\"custom_attributes\":${it.toJson()},"
        }
        stringValue = "${stringValue}\"event_name\":\"$eventName\","
		stringValue = "${stringValue}\"custom_event_type\":\"$customEventType\","
		        // The custom_event_type entry is always the last one written and ends in a comma,
		        // so removing one character closes the object correctly even when customAttributes
		        // is null.
		        stringValue = stringValue.dropLast(1)
        stringValue += "}"
        return stringValue
    }
}
