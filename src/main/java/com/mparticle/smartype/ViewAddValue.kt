/*
 * Message for a screen_view event that nests the optional data object under "data" and always adds
 * event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewAddValue(
    val data: ViewAddValueData?
): Message() {
    val eventType: String = "screen_view"
    override fun toJson(): String {
        val json = if (data != null) "{\"data\":${data.toJson()}," else "{"
        return"${json}\"event_type\":\"${eventType}\","
            .dropLast(1) + "}"
    }
}
