/*
 * Holds the other-earned-badge event's data, whose event_name and custom_event_type are constants.
 * toJson splices in the JSON returned by customAttributes.toJson without adding quotes around it.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherEarnedBadgeData (
    val customAttributes: OtherEarnedBadgeDataCustomAttributes?
): Serializable{

    val eventName: String = "other-earned-badge"
    val customEventType: String = "other"


    override fun toJson(): String{
        var result = "{"
        if (customAttributes != null) {
            result += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        result += "\"event_name\":\"${eventName}\","
        // With customAttributes null, the result is
        // {"event_name":"other-earned-badge","custom_event_type":"other"}.
        result += "\"custom_event_type\":\"${customEventType}\","

        // drop the trailing separator before closing the object
        return result.dropLast(1) + "}"

    }
}
