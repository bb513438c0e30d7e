/*
 * Wraps the optional reward data in a JSON message, nesting its toJson output before the constant
 * custom_event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherRewardsdrawerReward(
    val data: OtherRewardsdrawerRewardData?,
) : Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var str = "{"
        val field0 = data
        if (field0 != null) {
            str += "\"data\":${field0.toJson()},"
        }
        str += "\"event_type\":\"${eventType}\","
        // Every path ends with the event_type entry and its comma, so dropLast(1) removes exactly
        // that comma.
        return str.dropLast(1) + "}"
    }
}
