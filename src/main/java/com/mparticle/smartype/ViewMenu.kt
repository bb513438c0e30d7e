/*
 * Serializes a menu screen view as optional nested data plus a fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewMenu(
    val data: ViewMenuData?,
) : Message() {
    val eventType = "screen_view"
    override fun toJson() = buildString {
        append("{")
        if (data != null) {
            append("\"data\":${data.toJson()},")
        }
        // Null data gives {"event_type":"screen_view"}.
        append("\"event_type\":\"$eventType\",")
    }.dropLast(1) + "}"
}
