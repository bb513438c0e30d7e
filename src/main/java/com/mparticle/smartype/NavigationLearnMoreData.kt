/*
 * Holds optional custom attributes plus fixed event_name and custom_event_type strings, and
 * renders them as one JSON object by string concatenation.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationLearnMoreData(
    val customAttributes: NavigationLearnMoreDataCustomAttributes?
) : Serializable {

    val eventName = "navigation-learn-more"

    val customEventType = "navigation"
    override fun toJson(): String {
        var json = ""
        json += if (customAttributes != null) {
            "{" + "\"custom_attributes\":" + customAttributes.toJson() + ","
        } else {
            "{"
        }
        json += "\"event_name\":\"" + eventName + "\","
        json += "\"custom_event_type\":\"" + customEventType + "\","
        // Each appended field ends with a comma, so dropping one character removes only the last
        // comma before the closing brace.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
