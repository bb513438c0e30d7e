/*
 * Serializes the event data as a JSON object that holds the nested custom_attributes when present,
 * plus a fixed event_name and a custom_event_type of navigation.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDrawerSuccessData(
    val customAttributes: NavigationRewardsDrawerSuccessDataCustomAttributes?
): Serializable { 
    val eventName = "navigation-rewards-drawer-success"
    val customEventType = "navigation"

    override fun toJson(): String {
        var body = "{"
        customAttributes?.let {
            body += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        // These two pairs are always appended, so dropLast below always removes a comma and never
        // the opening brace.
        body += "\"event_name\":\"" + eventName + "\","        
        body += "\"custom_event_type\":\"" + customEventType + "\","        
        // Drop the trailing comma
        val resultantBody = body.dropLast(1)
        return "${resultantBody}}"
    }
    
}
