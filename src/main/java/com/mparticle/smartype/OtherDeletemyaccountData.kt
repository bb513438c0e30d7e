/*
 * Holds the optional custom attributes of the delete-my-account event and adds a constant event
 * name and event type. OtherDeletemyaccount nests this JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherDeletemyaccountData(
    public val customAttributes:
        OtherDeletemyaccountDataCustomAttributes?
) : Serializable {
    public val eventName: String = "other-deletemyaccount"

    public val customEventType: String = "other"

    override fun toJson(): String {
        var payload = "{"
        if (customAttributes != null) {
            payload += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        payload += "\"event_name\":\"$eventName\","
        payload += "\"custom_event_type\":\"$customEventType\","
        // With null attributes the output is
        // {"event_name":"other-deletemyaccount","custom_event_type":"other"}, and dropLast(1)
        // strips the constant last entry's comma.
        payload = payload.dropLast(1)
        payload += "}"

        return payload
    }
}
