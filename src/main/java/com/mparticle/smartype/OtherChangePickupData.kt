package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Represents 'other-change-pickup-data' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherChangePickupData(

    /** custom_attributes */
    val customAttributes: OtherChangePickupDataCustomAttributes?

): Serializable {

    /** event_name */
    val eventName: String = "other-change-pickup"
    /** custom_event_type */
    val customEventType: String = "other"

    /**
     * Produces JSON representation of the 'other-change-pickup-data' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        // Fields are added with trailing commas and the last one is cut. With no attributes the
        // result is {"event_name":"other-change-pickup","custom_event_type":"other"}.
        var json = "{"

        // custom_attributes
        if (customAttributes != null) {
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }

        // event_name
        json += "\"event_name\":\"$eventName\","

        // custom_event_type
        json += "\"custom_event_type\":\"$customEventType\","

        // Return json
        return "${json.substring(0, json.length - 1)}}"

    }
}
