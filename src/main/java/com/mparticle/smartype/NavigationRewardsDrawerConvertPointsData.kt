/*
 * Event payload for navigation-rewards-drawer-convert-points, combining optional custom attributes
 * with the fixed event name and navigation type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDrawerConvertPointsData(val customAttributes: NavigationRewardsDrawerConvertPointsDataCustomAttributes?): Serializable {
    override fun toJson(): String {
            var stringBuilder = "{"
            if(null != customAttributes) {
                    stringBuilder += "\"custom_attributes\":${customAttributes.toJson()},";
            }
            stringBuilder += "\"event_name\":"+"\"navigation-rewards-drawer-convert-points\",";
            stringBuilder += "\"custom_event_type\":"+"\"navigation\",";
            // The last append always ends in a comma, so dropLast(1) removes exactly that comma;
            // with null attributes only the two fixed keys remain.
            return stringBuilder.dropLast(1) +
            "}"
    }

    val eventName = "navigation-rewards-drawer-convert-points"
    val customEventType = "navigation"


}
