/*
 * Builds the navigation-rewards event payload: optional custom attributes nested first, then the
 * fixed event name and navigation custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsData(val customAttributes: NavigationRewardsDataCustomAttributes?): Serializable {
    override fun toJson(): String {
            var stringBuilder = "{"
            if(null != customAttributes) {
                    stringBuilder += "\"custom_attributes\":${customAttributes.toJson()},";
            }
            stringBuilder += "\"event_name\":"+"\"navigation-rewards\",";
            stringBuilder += "\"custom_event_type\":"+"\"navigation\",";
            // Each append ends in a comma, so dropLast(1) strips the final one.
            return stringBuilder.dropLast(1) +
            "}"
    }

    val eventName = "navigation-rewards"
    val customEventType = "navigation"


}
