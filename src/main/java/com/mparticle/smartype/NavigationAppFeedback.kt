/*
 * Wraps optional app-feedback data in a message JSON string that always carries
 * "event_type":"custom_event".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationAppFeedback(
    val data: NavigationAppFeedbackData?
) : Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var stringValue = "{"
        data?.let {
            stringValue = "${stringValue}\"data\":${it.toJson()},"
        }
        stringValue = "${stringValue}\"event_type\":\"$eventType\","
        // The event_type fragment always ends in a comma, so dropLast(1) trims only that comma,
        // whether or not data was written.
        stringValue = stringValue.dropLast(1)
        stringValue += "}"
        return stringValue
    }
}
