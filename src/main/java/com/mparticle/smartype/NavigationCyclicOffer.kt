/*
 * Serializes a custom event message to JSON, putting its data object's JSON under "data" only when
 * data isn't null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationCyclicOffer(val data: NavigationCyclicOfferData?) : Message() {
    val eventType: String = "custom_event"

    /**
     * Every path ends with a comma from event_type, and dropLast(1) strips it before the closing
     * brace.
     */
    override fun toJson(): String =
        (buildString {
            if (data != null) append("""{"data":""" + data.toJson() + ",") else append("{")
            append("\"event_type\":\"" + eventType + "\",")
        }).dropLast(1) + "}"
}
