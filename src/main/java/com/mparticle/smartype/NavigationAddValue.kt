/*
 * Wraps optional navigation data as a custom_event message and writes it by hand as a JSON object,
 * with data first.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationAddValue(
    val data: NavigationAddValueData?
) : Message() {

    val eventType: String = "custom_event"

    override fun toJson(): String {
        return buildString {
            this.append("{")
            // When data is null the output is just {"event_type":"custom_event"}.
            if (data != null) this.append("\"data\":${data.toJson()},")
            this.append("\"event_type\":\"${eventType}\",")
            this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
