package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Message for the "navigation-enroll" custom event.
 *
 * @property data
 */
data class NavigationEnroll (
        val data: NavigationEnrollData?,
): Message()
{
    /**
     * Always "custom_event", as for the other navigation messages.
     */
    val eventType:String = "custom_event"
    override fun toJson(): String {

        var json: String = "{"

        // A null data gives {"event_type":"custom_event"}.
        if (data != null) {
            json += "\"data\":" + data.toJson() + ","
        }
        json += "\"event_type\":" + "\"" + eventType + "\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }


}
