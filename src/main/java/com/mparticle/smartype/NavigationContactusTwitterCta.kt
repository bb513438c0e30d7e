/*
 * Wraps the Twitter call-to-action data in the top-level message JSON: the data object's JSON goes
 * under data, and event_type is always added.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationContactusTwitterCta(val data: NavigationContactusTwitterCtaData?) : Message() {

    val eventType: String = "custom_event"

    final override fun toJson(): String {
        var compoundJson = "{"
        if (this.data !== null) {
            compoundJson += "\"data\":" + this.data.toJson() + ","
        }
        compoundJson += "\"event_type\":\"" + this.eventType + "\","
        // event_type always ends the string with a comma, so this unconditional drop leaves valid
        // closing syntax.
        compoundJson = compoundJson.dropLast(1)
        compoundJson += "}"
        return compoundJson
    }

}
