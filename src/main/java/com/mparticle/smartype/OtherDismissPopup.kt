/*
 * Wraps optional dismiss-popup data as a custom-event message. toJson places data's own JSON under
 * "data" when present, then appends the fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class OtherDismissPopup(
    public val `data`:
        OtherDismissPopupData?
) : Message() {
    public val eventType: String = "custom_event"

    override fun toJson(): String {
        var payload = "{"
        if (data != null) {
            payload += "\"data\":${data.toJson()},"
        }
        payload += "\"event_type\":\"$eventType\","
        // The constant event_type entry always ends with a comma, so dropLast(1) always removes
        // exactly that comma.
        payload = payload.dropLast(1)
        payload += "}"

        return payload
    }
}
