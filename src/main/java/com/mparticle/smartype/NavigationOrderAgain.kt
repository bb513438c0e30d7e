/*
 * Wraps the order-again payload as a custom_event message. toJson nests the payload under data
 * when it is present, adds event_type and drops the final comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationOrderAgain (
    public val data: NavigationOrderAgainData?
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
