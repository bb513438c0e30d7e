package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Message for the "navigation-edit" custom event.
 *
 * @property data
 */
data class NavigationEdit (
        val data: NavigationEditData?,
): Message()
{
    /**
     * Constant, not a constructor parameter, so copy cannot change it.
     */
    val eventType:String = "custom_event"
    override fun toJson(): String {

        var json: String = "{"

        // Key order is fixed: "data" first when present, then "event_type".
        if (data != null) {
            json += "\"data\":" + data.toJson() + ","
        }
        json += "\"event_type\":" + "\"" + eventType + "\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }


}
