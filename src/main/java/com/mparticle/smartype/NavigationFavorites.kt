/*
 * Top-level favorites event message: toJson puts the data object under "data" when it is present,
 * then always appends event_type, and dropLast(1) removes that entry's trailing comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationFavorites(
    val data: NavigationFavoritesData?
) : Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var __result = "{"
        
        if (data != null) {
            __result += "\"data\":${data.toJson()},"
        }
        __result += "\"event_type\":\"${eventType}\","
        return (__result.dropLast(1) + "}")
    }
}
