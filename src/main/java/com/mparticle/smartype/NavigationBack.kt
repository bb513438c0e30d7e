/*
 * Top-level back-navigation message whose toJson nests the data object's JSON under "data" and
 * always adds an event_type entry.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationBack(
    val data: NavigationBackData?,
) : Message() {
    val eventType: String = "custom_event"
    override fun toJson(): String {
        var string = "{"
        data?.let { string += "\"data\":${data.toJson()}," }
        string += "\"event_type\":\"custom_event\","
        // The event_type entry is always appended last with a comma, so dropping one character is
        // enough.
        string = string.dropLast(1)
        string += "}"
        return string
    }
}
