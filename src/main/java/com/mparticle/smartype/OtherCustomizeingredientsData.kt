/*
 * Holds the optional custom attributes of the customize-ingredients event and serializes them with
 * a fixed event name and event type. OtherCustomizeingredients nests this JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherCustomizeingredientsData(
    public val customAttributes:
        OtherCustomizeingredientsDataCustomAttributes?
) : Serializable {
    public val eventName: String = "other-customizeingredients"

    public val customEventType: String = "other"

    override fun toJson(): String {
        var payload = "{"
        if (customAttributes != null) {
            payload += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        payload += "\"event_name\":\"$eventName\","
        payload += "\"custom_event_type\":\"$customEventType\","
        // With null attributes the result is
        // {"event_name":"other-customizeingredients","custom_event_type":"other"}. The last entry
        // is constant, so dropLast(1) only ever strips its comma.
        payload = payload.dropLast(1)
        payload += "}"

        return payload
    }
}
