/*
 * Wraps the apply-to-order event data as JSON: the nested data object when it is not null, then
 * event_type custom_event, whose trailing comma dropLast always removes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationRewardsdrawerApplytoorder(
    val data: NavigationRewardsdrawerApplytoorderData?
): Message() { 
    val eventType = "custom_event"

    override fun toJson(): String {
        var body = "{"
        data?.let {
            body += "\"data\":" + data.toJson() + ","
        }
        body += "\"event_type\":\"" + eventType + "\","        
        // Drop the trailing comma
        val resultantBody = body.dropLast(1)
        return "${resultantBody}}"
    }
    
}
