/*
 * Screen-view message for the badges screen. Its data, if any, is nested under "data", and
 * "event_type" is always written, so null data gives {"event_type":"screen_view"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewBadges(
    val data: ViewBadgesData?
) : Message() {
    val eventType = "screen_view"

    override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json = "$json\"data\":${data.toJson()},"
        }
        json = "$json\"event_type\":\"$eventType\","
        return json.trimEnd(',') + "}"
    }
}
