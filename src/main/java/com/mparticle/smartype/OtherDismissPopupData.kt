/*
 * Builds the data object of the other-dismiss-popup custom event. toJson writes the optional
 * custom_attributes object, which it gets from that object's own toJson, and then the fixed
 * event_name and custom_event_type strings, all as one JSON object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherDismissPopupData (
    val customAttributes: OtherDismissPopupDataCustomAttributes?
): Serializable{

    val eventName: String = "other-dismiss-popup"
    val customEventType: String = "other"


    override fun toJson(): String{
        var result = "{"
        if (customAttributes != null) {
            result += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        result += "\"event_name\":\"${eventName}\","
        result += "\"custom_event_type\":\"${customEventType}\","

        // drop the trailing separator before closing the object
        return result.dropLast(1) + "}"

    }
}
