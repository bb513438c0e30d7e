/*
 * Wraps the perks-bar data in a message whose JSON adds event_type custom_event; when data is
 * null, only event_type remains.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationHomePerksbar(
    val data: NavigationHomePerksbarData?,
) : Message() {
    val eventType: String = "custom_event"
    
    public override fun toJson(): String {
        var json: String = ""
        json += data?.let { data -> "{\"data\":" + data.toJson() + "," } ?: "{"
        json += "\"event_type\":" + "\"" + eventType + "\","
        return json.dropLast(1) + "}"
    }
}
