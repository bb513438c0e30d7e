/*
 * Wraps the auto-reload event data into the top-level message JSON. The data object is nested
 * under "data", followed by a fixed event_type of "custom_event".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherEnableAutoReload(
    val data: OtherEnableAutoReloadData?
) : Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var s = "{"
        data?.let {
            s += "\"data\":${it.toJson()},"
        }
        s += "\"event_type\":\"${eventType}\","
        s = s.dropLast(1)
        s += "}"
        return s
    }
}
