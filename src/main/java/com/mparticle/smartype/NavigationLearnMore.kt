/*
 * Wraps the learn-more data in a message whose JSON adds event_type custom_event and omits the
 * data key when data is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationLearnMore(
    val data: NavigationLearnMoreData?,
) : Message() {
    val eventType: String = "custom_event"
    
    public override fun toJson(): String {
        var json: String = ""
        json += data?.let { data -> "{\"data\":" + data.toJson() + "," } ?: "{"
        json += "\"event_type\":" + "\"" + eventType + "\","
        return json.dropLast(1) + "}"
    }
}
