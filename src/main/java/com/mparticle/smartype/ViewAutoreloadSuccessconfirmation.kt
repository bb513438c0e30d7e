/*
 * Screen-view message for the autoreload success confirmation. It nests the data object's JSON
 * under "data" when present, and always adds "event_type" last.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewAutoreloadSuccessconfirmation(
    val data: ViewAutoreloadSuccessconfirmationData?
) : Message() {
    val eventType = "screen_view"

    override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json = "$json\"data\":${data.toJson()},"
        }
        json = "$json\"event_type\":\"$eventType\","
        return json.trimEnd(',') + "}"
    }
}
