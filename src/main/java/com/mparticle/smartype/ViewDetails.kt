/*
 * Top-level screen_view message for the details screen. If data is null, the result is
 * {"event_type":"screen_view"}; otherwise data comes first.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewDetails(val data: ViewDetailsData?) : Message() {
    val eventType = "screen_view"

    override fun toJson(): String {
        return (
            "${data?.run { """{"data":${this.toJson()},""" } ?: "{"}" +
                """"event_type":"$eventType","""
            ).dropLast(1) + "}"
    }
}
