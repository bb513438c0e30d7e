/*
 * Serializes the cyclic offer event's data: the custom attributes JSON when present, then a
 * constant event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationCyclicOfferData(val customAttributes: NavigationCyclicOfferDataCustomAttributes?) : Serializable {
    val eventName: String = "navigation-cyclic-offer"
    val customEventType: String = "navigation"

    override fun toJson(): String =
        (buildString {
            if (customAttributes != null) append("""{"custom_attributes":""" + customAttributes.toJson() + ",") else append("{")
            append("\"event_name\":\"" + eventName + "\",")
            // This append always ends with a comma, so dropLast(1) only trims that comma.
            append("\"custom_event_type\":\"" + customEventType + "\",")
        }).dropLast(1) + "}"
}
