/*
 * Wraps optional search data as a message with the fixed event_type "custom_event", nesting the
 * data's JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class SearchSearch(
    val data: SearchSearchData?) : Message() {
    val eventType = "custom_event"
    override fun toJson() =buildString {
        append("{")
        if(data != null) {
            append("\"data\":")
            append ( this@SearchSearch.data.toJson())
            append(",")
            }
        // This field is written last, so dropLast(1) always trims this comma.
        append("\"event_type\":\"")
        append (this@SearchSearch.eventType)
        append("\",")
        }.dropLast(1) + "}"
}
