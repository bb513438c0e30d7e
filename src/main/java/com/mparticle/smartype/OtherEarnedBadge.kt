/*
 * Wraps the other-earned-badge event data as a custom_event message. The data object's JSON goes
 * under data when data is present, followed by event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherEarnedBadge (
    val data: OtherEarnedBadgeData?
): Message(){

    val eventType: String = "custom_event"


    override fun toJson(): String{
        var result = "{"
        if (data != null) {
            result += "\"data\":${data.toJson()},"
        }
        result += "\"event_type\":\"${eventType}\","

        // drop the trailing separator before closing the object
        return result.dropLast(1) + "}"

    }
}
