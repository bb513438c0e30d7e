/*
 * Wraps optional destination data as a message tagged custom_event, nesting the data's JSON under
 * "data"; a null data yields {"event_type":"custom_event"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationLocationDestination(
    val data: NavigationLocationDestinationData?
) : Message() {

    val eventType = "custom_event"

    override fun toJson(): String {
        var json = ""
        json += if (data != null) {
            "{" + "\"data\":" + data.toJson() + ","
        } else {
            "{"
        }
        json += "\"event_type\":\"" + eventType + "\","
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
