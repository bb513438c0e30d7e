/*
 * Wraps the other-store-info-day payload as a custom event message. It nests the data object's
 * JSON under "data" and always emits event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherStoreInfoDay(
    val data: OtherStoreInfoDayData?
) : Message() {
    val eventType: String = "custom_event"
    /**
     * event_type always comes last with a trailing comma, so dropLast(1) removes just that comma.
     * With null data, the result is {"event_type":"custom_event"}.
     */
    override fun toJson(): String =
        ("{" +
        (data?.let {
            "\"data\":" + it.toJson() + ","
        } ?: "") +
            "\"event_type\":\"" + eventType + "\",")
        .dropLast(1)
        .plus("}")
}
