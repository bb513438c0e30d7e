/*
 * Builds the join event JSON: optional custom attributes first, then the fixed event name and
 * navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationJoinData(
    val customAttributes: NavigationJoinDataCustomAttributes?,
) : Serializable {
    val eventName: String = "navigation-join"
    
    val customEventType: String = "navigation"
    
    public override fun toJson(): String {
        var json: String = ""
        json += customAttributes?.let { customAttributes -> "{\"custom_attributes\":" + customAttributes.toJson() + "," } ?: "{"
        json += "\"event_name\":" + "\"" + eventName + "\","
        json += "\"custom_event_type\":" + "\"" + customEventType + "\","
        // Both fixed pairs end in a comma, so dropLast(1) always removes a comma and never a
        // brace.
        return json.dropLast(1) + "}"
    }
}
