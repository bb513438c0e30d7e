/*
 * Serializes a dummy event body that holds only two fixed strings, the event name and the custom
 * event type, as a JSON object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public class DummyEventData : Serializable {

    val eventName: String = "Dummy-Event"

    val customEventType: String = "other"

    override fun toJson(): String {
        return buildString {
            this.append("{")
            this.append("\"event_name\":\"${eventName}\",")
            this.append("\"custom_event_type\":\"${customEventType}\",")
            // Cuts the comma that always follows custom_event_type.
            this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
