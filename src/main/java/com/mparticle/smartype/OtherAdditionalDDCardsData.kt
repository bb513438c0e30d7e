/*
 * Serialises the additional-cards event data with a fixed event_name and custom_event_type. The
 * custom attributes object is nested first when it is present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherAdditionalDDCardsData(
    val customAttributes : OtherAdditionalDDCardsDataCustomAttributes?
) : Serializable {
    val eventName : String = "other-additional-DDCards"
    val customEventType : String = "other"

    override fun toJson(): String {
        var json = "{"
        customAttributes?.let {
            // The nested toJson output is inserted unquoted, so it becomes an object value rather
            // than a string.
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        // Remove comma at the end
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
