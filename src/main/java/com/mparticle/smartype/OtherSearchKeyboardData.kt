/*
 * Serializes the keyboard search event body: custom_attributes appear only when set, and the
 * constant event_name and custom_event_type are always written.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherSearchKeyboardData(
    val customAttributes: OtherSearchKeyboardDataCustomAttributes?,
) : Serializable {
    val eventName: String = "other_search_keyboard"
    val customEventType: String = "other"

    override fun toJson(): String {
        var str = "{"
        val field0 = customAttributes
        if (field0 != null) {
            str += "\"custom_attributes\":${field0.toJson()},"
        }
        str += "\"event_name\":\"${eventName}\","
        str += "\"custom_event_type\":\"${customEventType}\","
        // For example, null customAttributes produces
        // {"event_name":"other_search_keyboard","custom_event_type":"other"}.
        return str.dropLast(1) + "}"
    }
}
