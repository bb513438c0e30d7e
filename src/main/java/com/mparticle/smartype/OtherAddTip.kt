/*
 * Wraps tip data as a custom event message, nesting the data object's JSON under "data" before a
 * fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/** Other Add Tip */
data class OtherAddTip(
        val data:OtherAddTipData?
) : Message() {
    val eventType = "custom_event"

    override fun toJson(): String {
        var string = "{"
        data?.let { string += "\"data\":" + data.toJson() + "," }
        string += "\"event_type\":\"" + eventType + "\","
        string = string.dropLast(1)
        return string + "}"
    }
}
