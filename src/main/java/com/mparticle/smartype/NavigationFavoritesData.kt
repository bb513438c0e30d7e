/*
 * Holds the favorites event's custom attributes plus a fixed event name and custom event type.
 * toJson nests the attributes object only when it is present, then always writes both constants.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationFavoritesData(
    val customAttributes: NavigationFavoritesDataCustomAttributes?
) : Serializable {
    val eventName: String = "navigation-favorites"
    val customEventType: String = "navigation"

    override fun toJson(): String {
        var __result = "{"
        
        if (customAttributes != null) {
            __result += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        __result += "\"event_name\":\"${eventName}\","
        __result += "\"custom_event_type\":\"${customEventType}\","
        // With customAttributes null this yields
        // {"event_name":"navigation-favorites","custom_event_type":"navigation"}.
        return (__result.dropLast(1) + "}")
    }
}
