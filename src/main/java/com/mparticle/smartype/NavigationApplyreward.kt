/*
 * Envelope for the apply-reward event: optional data nested under "data", always followed by the
 * custom_event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationApplyreward (
    val data: NavigationApplyrewardData?
) : Message() {
    val eventType = "custom_event"

    override fun toJson(): String {
        var json = "{"
        data?.let { json += "\"data\":${it.toJson()}," }
        json += "\"event_type\":\"$eventType\","
        return json.trimEnd(',') + "}"
    }
}
