/*
 * Builds a screen_view message around optional loading-screen data and serializes it to JSON by
 * joining strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewLoadingScreen(val data: ViewLoadingScreenData?) : Message() {
    val eventType: String = "screen_view"

    override fun toJson(): String {
        var json: String = if (this.data != null) {"{\"data\":" + (this.data).toJson() + ","} else {"{"}
        json += "\"event_type\":\"" + this.eventType + "\","
        // The event_type entry always ends with a comma, which dropLast removes.
        return json.dropLast(1) + "}"
    }
}
