/*
 * Wraps tip-bubble event data in a message whose event_type is always "custom_event"; the data key
 * appears only when data is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherNextTipbubble(
    val data: OtherNextTipbubbleData?,
) : Message() {
    val eventType = "custom_event"

    override fun toJson(): String {
        var messageString = "{"

        data?.let {
            messageString += "\"data\":" + data.toJson() + ","
        }
        messageString += "\"event_type\":\"" + eventType + "\","
        // The event_type pair always ends with the final comma, so dropLast(1) removes exactly
        // that comma.
        messageString = messageString.dropLast(1) + "}"
        return messageString
    }
}
