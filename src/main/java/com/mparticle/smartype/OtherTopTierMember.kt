/*
 * Wraps optional data as a message with the fixed event_type "custom_event", nesting the data's
 * JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherTopTierMember(
    val data: OtherTopTierMemberData?) : Message() {
    val eventType = "custom_event"
    override fun toJson() =buildString {
        append("{")
        if(data != null) {
            append("\"data\":")
            append ( this@OtherTopTierMember.data.toJson())
            append(",")
            }
        // This field is written last and ends in a comma, which dropLast(1) then trims.
        append("\"event_type\":\"")
        append (this@OtherTopTierMember.eventType)
        append("\",")
        }.dropLast(1) + "}"
}
