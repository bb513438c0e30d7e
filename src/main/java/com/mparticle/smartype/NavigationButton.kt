/*
 * Top-level button-navigation message that nests its data JSON under "data" and always adds an
 * event_type entry.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationButton(
    val data: NavigationButtonData?,
) : Message() {
    val eventType: String = "custom_event"
    override fun toJson(): String {
        var string = "{"
        data?.let { string += "\"data\":${data.toJson()}," }
        string += "\"event_type\":\"custom_event\","
        // The event_type entry always ends in a comma, so one character is dropped.
        string = string.dropLast(1)
        string += "}"
        return string
    }
}
