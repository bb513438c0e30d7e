/*
 * Wraps an optional update-version payload in a JSON object with a fixed event type; toJson nests
 * the payload under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationUpdateVersion(val data: NavigationUpdateVersionData?): Message() {

    public val eventType: String = "custom_event"

    public override fun toJson(): String {
        var json: String = data?.let {
        	"{\"data\":" + it.toJson() + ","
        } ?: "{"

        json += "\"event_type\":\"$eventType\","
        // Drops the trailing comma, so null data gives {"event_type":"custom_event"}.
        return json.dropLast(1) + "}"
    }
}
