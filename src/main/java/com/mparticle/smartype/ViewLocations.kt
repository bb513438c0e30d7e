/*
 * Builds the JSON object string for a screen-view event, with optional nested screen data and a
 * fixed event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewLocations(
    val data: ViewLocationsData?
) : Message() {
    val eventType = "screen_view"

    override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json += "\"data\":${data.toJson()},"
        }
        json += "\"event_type\":\"$eventType\","
        // The event type is always appended last, so this removes only its trailing comma.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
