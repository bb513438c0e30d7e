/*
 * Serializes the retry-counter payload: nested custom attributes when they are set, then the fixed
 * event name other-retry-counter and custom event type other, which are always written.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRetryCounterData(val customAttributes: OtherRetryCounterDataCustomAttributes?): Serializable {
    val eventName = "other-retry-counter"
    val customEventType = "other"

    override fun toJson(): String {
        var json = "{"
        if(customAttributes != null) json += "\"custom_attributes\":${customAttributes.toJson()},"
        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        return json.trimEnd(',') + "}"
    }
    
}
