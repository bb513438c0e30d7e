/*
 * A screen_view message for the checkout screen; its JSON nests the optional data under "data" and
 * always ends with event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewCheckoutScreen(
    val data: ViewCheckoutScreenData?
) : Message() {

    val eventType = "screen_view"

    override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json += """"data":${data.toJson()},"""
        }
        json += """"event_type":"$eventType","""
        return json.dropLast(1) + "}"
    }
}
