package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Triggers when a user has dismissed a pop-up or modal on the screen
 *
 * @property data
 */
data class NavigationDismiss (
        val data: NavigationDismissData?,
): Message()
{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val eventType:String = "custom_event"
    override fun toJson(): String {

        var json: String = "{"

        // Null data omits the key, giving {"event_type":"custom_event"}.
        if (data != null) {
            json += "\"data\":" + data.toJson() + ","
        }
        json += "\"event_type\":" + "\"" + eventType + "\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }


}
