/*
 * Wraps an optional event payload in a JSON object with a fixed event type; toJson nests the
 * payload's own JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationStoreExperience(val data: NavigationStoreExperienceData?): Message() {

    public val eventType: String = "custom_event"

    public override fun toJson(): String {
        var json: String = data?.let {
        	"{\"data\":" + it.toJson() + ","
        } ?: "{"

        json += "\"event_type\":\"$eventType\","
        // dropLast(1) removes the comma after the last pair, so null data gives
        // {"event_type":"custom_event"}.
        return json.dropLast(1) + "}"
    }
}
