/*
 * Serializes a logout-confirmation screen view as optional nested data plus a fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewLogoutConfirmation(
    val data: ViewLogoutConfirmationData?,
) : Message() {
    val eventType = "screen_view"
    override fun toJson() = buildString {
        append("{")
        if (data != null) {
            append("\"data\":${data.toJson()},")
        }
        // This entry is always appended and comes last, so dropLast(1) always strips its comma.
        append("\"event_type\":\"$eventType\",")
    }.dropLast(1) + "}"
}
