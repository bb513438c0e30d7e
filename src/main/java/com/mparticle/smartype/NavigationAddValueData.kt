/*
 * Builds the navigation-add-value event body as a JSON object: nested custom attributes when
 * present, then a fixed event name and the custom event type navigation.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationAddValueData(
    val customAttributes: NavigationAddValueDataCustomAttributes?
) : Serializable {

    val eventName: String = "navigation-add-value"

    val customEventType: String = "navigation"

    override fun toJson(): String {
        return buildString {
            this.append("{")
            // When customAttributes is null, only event_name and custom_event_type are written.
            if (customAttributes != null) this.append("\"custom_attributes\":${customAttributes.toJson()},")
            this.append("\"event_name\":\"${eventName}\",")
            this.append("\"custom_event_type\":\"${customEventType}\",")
            // custom_event_type is always appended last, so cutting one character removes its
            // comma.
            this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
