/*
 * Serializes the CTA event payload: nested custom attributes when present, then the constant event
 * name and custom event type. The object therefore always carries those last two keys.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherInAppTakeoverCtaData(
    val customAttributes: OtherInAppTakeoverCtaDataCustomAttributes?,
) : Serializable {
    val eventName: String = "other-in-app-takeover-cta"
    val customEventType: String = "other"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        json += "\"event_name\":\"" + eventName + "\","
        // dropLast(1) relies on this line always ending in a comma.
        json += "\"custom_event_type\":\"" + customEventType + "\","
        // drop the trailing comma
        return json.dropLast(1) + "}"
    }
}
