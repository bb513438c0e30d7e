/*
 * Builds the body of the Apptimize experiment event as a JSON object: nested custom attributes
 * when present, then a fixed event name and a fixed custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ApptimizeExperimentData(
    val customAttributes: ApptimizeExperimentDataCustomAttributes?
) : Serializable {

    val eventName: String = "Apptimize experiment"

    val customEventType: String = "other"

    override fun toJson(): String {
        return buildString {
            this.append("{")
            // The nested toJson output is inserted without quotes because it is already an object.
            if (customAttributes != null) this.append("\"custom_attributes\":${customAttributes.toJson()},")
            this.append("\"event_name\":\"${eventName}\",")
            this.append("\"custom_event_type\":\"${customEventType}\",")
            // custom_event_type is always appended last, so this removes its trailing comma.
            this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
