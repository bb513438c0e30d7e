/*
 * Wraps the earned-rewards payload as a custom_event message. toJson puts the payload's JSON under
 * data, leaving the key out when it is null, and then adds event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationOffersMyearnedrewards (
    public val data: NavigationOffersMyearnedrewardsData?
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
