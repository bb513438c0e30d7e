/*
 * Wraps optional event data in a message JSON string that always carries
 * "event_type":"custom_event".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationAddsomethingelse(
    val data: NavigationAddsomethingelseData?
) : Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var stringValue = "{"
        data?.let {
            stringValue = "${stringValue}\"data\":${it.toJson()},"
        }
        stringValue = "${stringValue}\"event_type\":\"$eventType\","
        // The event_type entry always ends in a comma, so this drops exactly that comma; with null
        // data the result is {"event_type":"custom_event"}.
        stringValue = stringValue.dropLast(1)
        stringValue += "}"
        return stringValue
    }
}
