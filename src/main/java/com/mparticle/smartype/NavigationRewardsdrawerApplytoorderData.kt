/*
 * Serializes the apply-to-order event data as a JSON object with the nested custom_attributes when
 * present, plus a fixed event_name and a custom_event_type of navigation.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsdrawerApplytoorderData(
    val customAttributes: NavigationRewardsdrawerApplytoorderDataCustomAttributes?
): Serializable { 
    val eventName = "navigation-rewardsdrawer-applytoorder"
    val customEventType = "navigation"

    override fun toJson(): String {
        var body = "{"
        customAttributes?.let {
            body += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        // Both fixed pairs are always appended, so dropLast below always strips a comma.
        body += "\"event_name\":\"" + eventName + "\","        
        body += "\"custom_event_type\":\"" + customEventType + "\","        
        // Drop the trailing comma
        val resultantBody = body.dropLast(1)
        return "${resultantBody}}"
    }
    
}
