/*
 * Wraps the order navigation payload as a custom_event message. Its JSON is nested under data
 * unless it is null, and event_type is added after it.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationOrder (
    public val data: NavigationOrderData?
): Message() {
    public val eventType: String = "custom_event"

    override fun toJson(): String {
        var json = ""
        json += if (data != null) "{\"data\":" + data.toJson() + "," else "{"
        json += "\"event_type\":\""+ eventType +"\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }
}
