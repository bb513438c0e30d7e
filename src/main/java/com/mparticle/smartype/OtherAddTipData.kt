/*
 * Holds the tip event's fixed name and type with optional custom attributes; toJson nests their
 * JSON when present, and dropLast(1) removes the comma the last pair always carries.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherAddTipData(
        val customAttributes:OtherAddTipDataCustomAttributes?
) : Serializable {
    val eventName = "other-add-tip"
    val customEventType = "other"

    override fun toJson(): String {
        var string = "{"
        customAttributes?.let { string += "\"custom_attributes\":" + customAttributes.toJson() + "," }
        string += "\"event_name\":\"" + eventName + "\","
        string += "\"custom_event_type\":\"" + customEventType + "\","
        string = string.dropLast(1)
        return string + "}"
    }
}
