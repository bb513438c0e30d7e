/*
 * Wraps refresh data as a message whose JSON always carries event_type custom_event, with the data
 * object nested only when it is set.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherRefresh(val data: OtherRefreshData?): Message() {
    val eventType = "custom_event"

    override fun toJson(): String {
        var json = "{"
        if(data != null) json += "\"data\":${data.toJson()},"
        json += "\"event_type\":\"$eventType\","
        return json.trimEnd(',') + "}"
    }

    
}
