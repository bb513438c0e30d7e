/*
 * Serializes a screen-view message as JSON: the optional nested data object comes first, then a
 * fixed event_type field.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewModal(val data: ViewModalData?): Message() {
    val eventType = "screen_view"
    override fun toJson(): String {
        var json = StringBuilder("{").apply {
            data?.let{
                append("\"data\":${it.toJson()},")
            }
            append("\"event_type\":\"$eventType\",")
        }
        // Drops the comma that the event_type entry always ends with.
        json.deleteCharAt(json.lastIndex)
        return "$json}"
    }
}
