/*
 * Serializes the store-feedback event body: the custom attributes JSON when it is non-null, then
 * the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherStoreFeedbackData constructor(
    public val customAttributes: OtherStoreFeedbackDataCustomAttributes?
) : Serializable {
    public val eventName: String = "other-store-feedback"

    public val customEventType: String = "other"

    public override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        // These entries are unconditional, so dropLast(1) below always removes a comma; with null
        // attributes the output is
        // {"event_name":"other-store-feedback","custom_event_type":"other"}.
        json += "\"event_name\":\"" + eventName + "\","
        json += "\"custom_event_type\":\"" + customEventType + "\","
        // drops the trailing comma
        json = json.dropLast(1) + "}"
        return json
    }
}
