/*
 * Builds the event body as JSON: custom_attributes are nested only when present, then the constant
 * event_name and custom_event_type strings are written.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRewardsDrawerData(
    val customAttributes: OtherRewardsDrawerDataCustomAttributes?,
) : Serializable {
    val eventName: String = "other-rewards-drawer"
    val customEventType: String = "other"

    override fun toJson(): String {
        var str = "{"
        val field0 = customAttributes
        if (field0 != null) {
            str += "\"custom_attributes\":${field0.toJson()},"
        }
        str += "\"event_name\":\"${eventName}\","
        str += "\"custom_event_type\":\"${customEventType}\","
        // For example, null customAttributes gives
        // {"event_name":"other-rewards-drawer","custom_event_type":"other"}.
        return str.dropLast(1) + "}"
    }
}
