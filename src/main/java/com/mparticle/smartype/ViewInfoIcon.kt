/*
 * Screen-view message for the info icon. With data null, toJson returns only
 * {"event_type":"screen_view"}; otherwise the data's JSON comes first.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class ViewInfoIcon(
    val `data`: ViewInfoIconData?,
) : Message() {
    public val eventType: String = "screen_view"

    public override fun toJson(): String {
        var str = "{"
        this.`data`?.let {
            str += "\"data\":${it.toJson()},"
        }
        str += "\"event_type\":\"${eventType}\","
        return str.dropLast(1) + "}"
    }
}
