/*
 * Serializes an MFA enter-code screen view as optional nested data plus the constant event_type,
 * which always comes last so that dropLast(1) trims its comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewMfaEntercode(
    val data: ViewMfaEntercodeData?,
) : Message() {
    val eventType = "screen_view"
    override fun toJson() = buildString {
        append("{")
        if (data != null) {
            append("\"data\":${data.toJson()},")
        }
        append("\"event_type\":\"$eventType\",")
    }.dropLast(1) + "}"
}
