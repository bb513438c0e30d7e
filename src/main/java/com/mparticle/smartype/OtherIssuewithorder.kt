/*
 * Wraps the issue-with-order event data as a message. Its JSON holds "data" only when that field
 * is non-null and always ends with "event_type":"custom_event".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherIssuewithorder(
    val data: OtherIssuewithorderData?,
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
