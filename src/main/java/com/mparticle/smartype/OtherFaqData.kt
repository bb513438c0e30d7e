/*
 * Builds the FAQ event's "data" object from optional custom attributes plus the fixed event name
 * "other-faq" and custom event type "other".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherFaqData(
    val customAttributes: OtherFaqDataCustomAttributes?
) : Serializable {
    val eventName: String = "other-faq"
    val customEventType: String = "other"

    override fun toJson(): String {
        var s = "{"
        customAttributes?.let {
            s += "\"custom_attributes\":${it.toJson()},"
        }
        s += "\"event_name\":\"${eventName}\","
        s += "\"custom_event_type\":\"${customEventType}\","
        // dropLast(1) is enough here because the custom_event_type key always ends with a comma.
        s = s.dropLast(1)
        s += "}"
        return s
    }
}
