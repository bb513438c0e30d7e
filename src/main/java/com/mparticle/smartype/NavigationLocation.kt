/*
 * Wraps optional location data as a message tagged custom_event, nesting the data's own JSON under
 * the "data" key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationLocation(
    val data: NavigationLocationData?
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
        // The event_type entry always ends with a comma, so this removes exactly that comma.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
