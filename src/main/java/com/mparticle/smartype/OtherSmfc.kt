/*
 * Serializes the outer custom event message, embedding the data object's own JSON when it is
 * present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class OtherSmfc constructor(public val data: OtherSmfcData?) : Message() {
    public val eventType: String = "custom_event"

    public override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json += "\"data\":" + data.toJson() + ","
        }
        // This entry is always written, so the string ends with a comma and dropLast(1) below
        // removes exactly that; null data gives {"event_type":"custom_event"}.
        json += "\"event_type\":\"" + eventType + "\","
        // drops the trailing comma
        json = json.dropLast(1) + "}"
        return json
    }
}
