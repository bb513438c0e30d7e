/*
 * Screen_view message around an optional ViewAutoreloadDisabledconfirmationData, where null data
 * serializes as {"event_type":"screen_view"} and otherwise "data" comes before event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewAutoreloadDisabledconfirmation(
    val data: ViewAutoreloadDisabledconfirmationData?
): Message() {
    val eventType: String = "screen_view"
    override fun toJson(): String {
        val json = if (data != null) "{\"data\":${data.toJson()}," else "{"
        return"${json}\"event_type\":\"${eventType}\","
            .dropLast(1) + "}"
    }
}
