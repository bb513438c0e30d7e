/*
 * Wraps login navigation data in a message envelope. Its JSON nests the data object's own toJson
 * output and always ends with event_type custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

@Suppress("SpellCheckingInspection")
public data class NavigationLogin (
    public val data: NavigationLoginData?,
) : Message() {
    public val eventType: String = "custom_event"

    override fun toJson(): String {
        var message = "{"
        if (this.data != null) {
            message += "\"data\":${this.data.toJson()},"
        }
        message += "\"event_type\":\"${this.eventType}\","
        // event_type is always appended last with a trailing comma, so dropping one character
        // always removes exactly that comma.
        message = message.dropLast(1)
        message += "}"
        return message
    }
}
