/*
 * Serializes the refresh payload: nested custom attributes when they are set, plus the fixed event
 * name other-refresh and custom event type other, which are always written.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRefreshData(val customAttributes: OtherRefreshDataCustomAttributes?): Serializable {
    val eventName = "other-refresh"
    val customEventType = "other"

    override fun toJson(): String {
        var json = "{"
        if(customAttributes != null) json += "\"custom_attributes\":${customAttributes.toJson()},"
        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        return json.trimEnd(',') + "}"
    }
    
}
