/*
 * Wraps an optional customize-ingredients data object as a custom-event message. Its JSON holds
 * data's own JSON under "data" when it is present, followed by the fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class OtherCustomizeingredients(
    public val `data`:
        OtherCustomizeingredientsData?
) : Message() {
    public val eventType: String = "custom_event"

    override fun toJson(): String {
        var payload = "{"
        if (data != null) {
            payload += "\"data\":${data.toJson()},"
        }
        payload += "\"event_type\":\"$eventType\","
        // The event_type entry is always written last, so dropLast(1) removes exactly its trailing
        // comma.
        payload = payload.dropLast(1)
        payload += "}"

        return payload
    }
}
