/*
 * Wraps payment options data in a screen_view message, nesting the data's own JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewCheckoutPaymentOptions(
    val data: ViewCheckoutPaymentOptionsData?
) : Message() {

    val eventType = "screen_view"

    override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json += """"data":${data.toJson()},"""
        }
        json += """"event_type":"$eventType","""
        // This always removes the comma after event_type.
        return json.dropLast(1) + "}"
    }
}
