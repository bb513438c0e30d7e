/*
 * Serializes the delete-account cancellation custom event message to JSON, placing the data
 * object's JSON under "data" when data isn't null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationDeleteaccountCancellation(val data: NavigationDeleteaccountCancellationData?) : Message() {
    val eventType: String = "custom_event"

    /**
     * The event_type append always leaves a trailing comma, and dropLast(1) removes it before the
     * closing brace.
     */
    override fun toJson(): String =
        (buildString {
            if (data != null) append("""{"data":""" + data.toJson() + ",") else append("{")
            append("\"event_type\":\"" + eventType + "\",")
        }).dropLast(1) + "}"
}
