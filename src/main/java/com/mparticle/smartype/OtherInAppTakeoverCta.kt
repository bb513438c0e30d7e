/*
 * Wraps the takeover CTA event data in a message. Its JSON always adds a fixed "event_type" of
 * "custom_event" and includes "data" only when it is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherInAppTakeoverCta(
    val data: OtherInAppTakeoverCtaData?,
) : Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json += "\"data\":" + data.toJson() + ","
        }
        json += "\"event_type\":\"" + eventType + "\","
        // drop the trailing comma
        return json.dropLast(1) + "}"
    }
}
