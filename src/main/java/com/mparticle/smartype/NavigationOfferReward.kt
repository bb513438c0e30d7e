/*
 * Wraps optional reward data under "data", embedding its toJson output, and always adds
 * "event_type":"custom_event"; dropLast(1) then removes the comma that entry leaves.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationOfferReward(
    val data: NavigationOfferRewardData?
) : Message() {

    val eventType: String = "custom_event"

    override fun toJson(): String {
        var json: String = "{"
        if (data != null) {
            json += """"data":${data.toJson()},"""
        }
        json += """"event_type":"$eventType","""
        return json.dropLast(1) + "}"
    }
}
