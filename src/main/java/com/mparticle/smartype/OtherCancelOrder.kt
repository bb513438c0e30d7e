/*
 * Wraps the cancel-order data in a message whose JSON holds the optional data object and a fixed
 * event_type of custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherCancelOrder(
    val data : OtherCancelOrderData?
) : Message() {
    val eventType = "custom_event"

    override fun toJson(): String {
        var json = "{"
        data?.let {
            json += "\"data\":${data.toJson()},"
        }
        json += "\"event_type\":\"$eventType\","
        // Remove comma at the end
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
