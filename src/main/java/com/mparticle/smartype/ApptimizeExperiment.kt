/*
 * Wraps optional experiment data as a custom_event message and serializes it by hand as a JSON
 * object, with data first when present and then event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class ApptimizeExperiment(
    val data: ApptimizeExperimentData?
) : Message() {

    val eventType: String = "custom_event"

    override fun toJson(): String {
        return buildString {
            this.append("{")
            if (data != null) this.append("\"data\":${data.toJson()},")
            this.append("\"event_type\":\"${eventType}\",")
            // Drops the comma after the last field; event_type is always appended, so there is
            // always a comma to cut.
            this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
