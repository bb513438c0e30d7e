/*
 * Wraps optional offers navigation data in a custom_event message. toJson nests the data's JSON
 * under "data" and always ends with the event type, whose trailing comma dropLast removes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * @property eventType custom_event
 */
data class NavigationOffers(
    val data: NavigationOffersData? = null,
) : Message() {
    val eventType: String = "custom_event"
    override fun toJson(): String {
        var result = "{"
        data?.let {
            result += "\"data\":" + it.toJson() + ","
        }
        result += "\"event_type\":\"$eventType\","
        result = result.dropLast(1)
        result += "}"
        return result
    }
}
