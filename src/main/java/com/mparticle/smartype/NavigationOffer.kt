/*
 * Wraps optional offer data under "data" and always adds "event_type":"custom_event".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationOffer(
    val data: NavigationOfferData?
) : Message() {

    val eventType: String = "custom_event"

    override fun toJson(): String {
        var json: String = "{"
        if (data != null) {
            json += """"data":${data.toJson()},"""
        }
        json += """"event_type":"$eventType","""
        // dropLast(1) is safe because the event_type entry always leaves a trailing comma.
        return json.dropLast(1) + "}"
    }
}
