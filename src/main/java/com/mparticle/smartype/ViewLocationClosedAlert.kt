/*
 * Builds a screen_view message around optional location-closed alert data and serializes it to
 * JSON by joining strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewLocationClosedAlert(val data: ViewLocationClosedAlertData?) : Message() {
    val eventType: String = "screen_view"

    override fun toJson(): String {
        var json: String = if (this.data != null) {"{\"data\":" + (this.data).toJson() + ","} else {"{"}
        json += "\"event_type\":\"" + this.eventType + "\","
        // Drops the trailing comma after event_type.
        return json.dropLast(1) + "}"
    }
}
