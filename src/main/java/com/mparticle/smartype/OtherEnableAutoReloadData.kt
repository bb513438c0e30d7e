/*
 * Builds the "data" object of the auto-reload event from optional nested custom attributes, then
 * adds the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherEnableAutoReloadData(
    val customAttributes: OtherEnableAutoReloadDataCustomAttributes?
) : Serializable {
    val eventName: String = "other-enable-auto-reload"
    val customEventType: String = "other"

    override fun toJson(): String {
        var s = "{"
        customAttributes?.let {
            s += "\"custom_attributes\":${it.toJson()},"
        }
        s += "\"event_name\":\"${eventName}\","
        s += "\"custom_event_type\":\"${customEventType}\","
        // Dropping one character is enough because custom_event_type is always the last key
        // written and always ends with a comma.
        s = s.dropLast(1)
        s += "}"
        return s
    }
}
