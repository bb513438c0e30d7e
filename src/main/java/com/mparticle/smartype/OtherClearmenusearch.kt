package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Represents 'other-clearmenusearch' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherClearmenusearch(

    /** data */
    val data: OtherClearmenusearchData?

): Message() {

    /** event_type */
    val eventType: String = "custom_event"

    /**
     * Produces JSON representation of the 'other-clearmenusearch' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        // event_type is always appended, so there is always a trailing comma for the final
        // substring to remove. A null data gives {"event_type":"custom_event"}.
        var json = "{"

        // add data
        if (data != null) {
            json += "\"data\":${data.toJson()},"
        }

        // event_type
        json += "\"event_type\":\"$eventType\","

        // Return json
        return "${json.substring(0, json.length - 1)}}"

    }
}
