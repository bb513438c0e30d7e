package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Represents 'other-change-pickup' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherChangePickup(

    /** data */
    val data: OtherChangePickupData?

): Message() {

    /** event_type */
    val eventType: String = "custom_event"

    /**
     * Produces JSON representation of the 'other-change-pickup' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        // Every appended field ends with a comma, and the closing step drops the last character,
        // so a null data yields {"event_type":"custom_event"}.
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
