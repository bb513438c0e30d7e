/*
 * Serializes this event's data object: custom attributes JSON under "custom_attributes" when
 * present, plus a fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDeleteaccountCancellationData(val customAttributes: NavigationDeleteaccountCancellationDataCustomAttributes?) : Serializable {
    val eventName: String = "navigation-deleteaccount-cancellation"
    val customEventType: String = "navigation"

    override fun toJson(): String =
        (buildString {
            if (customAttributes != null) append("""{"custom_attributes":""" + customAttributes.toJson() + ",") else append("{")
            append("\"event_name\":\"" + eventName + "\",")
            // Because this field always comes last and ends with a comma, dropLast(1) removes
            // exactly that comma.
            append("\"custom_event_type\":\"" + customEventType + "\",")
        }).dropLast(1) + "}"
}
