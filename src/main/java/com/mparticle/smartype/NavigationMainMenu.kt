/*
 * Wraps main-menu navigation data in a message envelope. Its JSON nests the data's toJson output
 * and always adds event_type custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

@Suppress("SpellCheckingInspection")
public data class NavigationMainMenu (
    public val data: NavigationMainMenuData?,
) : Message() {
    public val eventType: String = "custom_event"

    override fun toJson(): String {
        var message = "{"
        if (this.data != null) {
            message += "\"data\":${this.data.toJson()},"
        }
        message += "\"event_type\":\"${this.eventType}\","
        // The event_type entry always ends with a comma, so removing one character leaves valid
        // closing syntax.
        message = message.dropLast(1)
        message += "}"
        return message
    }
}
