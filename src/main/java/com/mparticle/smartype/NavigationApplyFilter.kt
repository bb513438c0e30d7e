/*
 * Wraps optional event data in an envelope that always carries the custom_event type; null data is
 * simply left out of the JSON.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationApplyFilter (
    val data: NavigationApplyFilterData?
) : Message() {
    val eventType = "custom_event"

    override fun toJson(): String {
        var json = "{"
        // The nested object comes from the data class's own toJson and is inserted without quotes.
        data?.let { json += "\"data\":${it.toJson()}," }
        json += "\"event_type\":\"$eventType\","
        return json.trimEnd(',') + "}"
    }
}
