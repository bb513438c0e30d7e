/*
 * Top-level home badges message: toJson nests the optional data object under "data" and always
 * appends event_type, and dropLast(1) removes that entry's trailing comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationHomeBadges(
    val data: NavigationHomeBadgesData?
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
