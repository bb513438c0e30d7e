/*
 * Payload for the navigation-rewards-drawer event, which NavigationRewardsDrawer.toJson places
 * under its data key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDrawerData(val customAttributes: NavigationRewardsDrawerDataCustomAttributes?): Serializable {
    override fun toJson(): String {
            var stringBuilder = "{"
            if(null != customAttributes) {
                    stringBuilder += "\"custom_attributes\":${customAttributes.toJson()},";
            }
            stringBuilder += "\"event_name\":"+"\"navigation-rewards-drawer\",";
            stringBuilder += "\"custom_event_type\":"+"\"navigation\",";
            return stringBuilder.dropLast(1) +
            "}"
    }

    /**
     * These properties repeat the literals written by toJson, so changing one without the other
     * makes them disagree.
     */
    val eventName = "navigation-rewards-drawer"
    val customEventType = "navigation"


}
