/*
 * Builds the data section of the other-store-info-day event from optional nested custom attributes
 * and the fixed event_name and custom_event_type strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherStoreInfoDayData(
    val customAttributes: OtherStoreInfoDayDataCustomAttributes?
) : Serializable {
    val eventName: String = "other-store-info-day"
    val customEventType: String = "other"
    /**
     * The final pair always ends in a comma, which dropLast(1) removes. Null attributes give
     * {"event_name":"other-store-info-day","custom_event_type":"other"}.
     */
    override fun toJson(): String =
        ("{" +
        (customAttributes?.let {
            "\"custom_attributes\":" + it.toJson() + ","
        } ?: "") +
            "\"event_name\":\"" + eventName + "\","+
            "\"custom_event_type\":\"" + customEventType + "\",")
        .dropLast(1)
        .plus("}")
}
