/*
 * Builds a message's data object: optional custom attributes under "custom_attributes", then the
 * fixed event_name "search-search" and custom_event_type "search".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class SearchSearchData(
    val customAttributes: SearchSearchDataCustomAttributes?) : Serializable {
    val eventName = "search-search"
    val customEventType = "search"
    override fun toJson() =buildString {
        append("{")
        if(customAttributes != null) {
            append("\"custom_attributes\":")
            append ( this@SearchSearchData.customAttributes.toJson())
            append(",")
            }
        append("\"event_name\":\"")
        append (this@SearchSearchData.eventName)
        append("\",")
        // This field is written last whatever customAttributes holds, so dropLast(1) removes its
        // trailing comma; with empty attributes the output is
        // {"custom_attributes":{},"event_name":"search-search","custom_event_type":"search"}.
        append("\"custom_event_type\":\"")
        append (this@SearchSearchData.customEventType)
        append("\",")
        }.dropLast(1) + "}"
}
