/*
 * Builds the JSON for a screen-view message. The optional data object's JSON goes under "data",
 * followed by the fixed event_type field.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewOfflineModeBanner(
    val data: ViewOfflineModeBannerData?,
) : Message() {

    val eventType: String = "screen_view"

    /**
     * The event_type piece always ends with a comma, so dropLast(1) removes that comma; with null
     * data the result is {"event_type":"screen_view"}.
     */
    override fun toJson(): String =
        (
                (if (data != null) "{\"data\":" +
                        data.toJson() + "," else "{") + "\"event_type\":\"$eventType\","
                ).dropLast(1) + "}"
}
