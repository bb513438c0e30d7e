/*
 * Wraps optional dummy event data as a custom_event message and writes it as a JSON object, with
 * data when present and then event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class DummyEvent(
    val data: DummyEventData?
) : Message() {

    val eventType: String = "custom_event"

    override fun toJson(): String {
        return buildString {
            this.append("{")
            if (data != null) this.append("\"data\":${data.toJson()},")
            this.append("\"event_type\":\"${eventType}\",")
            // Cuts the comma that always follows event_type.
            this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
