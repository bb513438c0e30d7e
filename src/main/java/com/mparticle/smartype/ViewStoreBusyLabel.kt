/*
 * Serializes a screen_view event for the store busy label screen, nesting the data object's JSON
 * under data when it is non-null and always appending event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message


data class ViewStoreBusyLabel(val data: ViewStoreBusyLabelData?): Message() {

    val eventType = "screen_view"

    override fun toJson(): String {
        var json = ""
        json += if (data != null) {
            "{" + "\"data\":" + data.toJson() + ","
        } else {
            "{"
        }
        json += "\"event_type\":\"" + eventType + "\","

        // drop the trailing comma
        json = json.dropLast(1)
        json += "}"

        return json
    }
}
