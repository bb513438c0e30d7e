/*
 * Serializes optional custom attributes together with a fixed event name and the "navigation"
 * event type into a JSON object string, nested under "data" by its message.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationAddsomethingelseData(
    val customAttributes: NavigationAddsomethingelseDataCustomAttributes?
) : Serializable {
    val eventName: String = "navigation-addsomethingelse"
    val customEventType: String = "navigation"

    override fun toJson(): String {
        var stringValue = "{"
        customAttributes?.let {
            stringValue = "${stringValue}\"custom_attributes\":${it.toJson()},"
        }
        stringValue = "${stringValue}\"event_name\":\"$eventName\","
		stringValue = "${stringValue}\"custom_event_type\":\"$customEventType\","
		        // The custom_event_type entry always ends in a comma, so dropping one character
		        // removes exactly that comma and leaves a closed object even when customAttributes
		        // is null.
		        stringValue = stringValue.dropLast(1)
        stringValue += "}"
        return stringValue
    }
}
