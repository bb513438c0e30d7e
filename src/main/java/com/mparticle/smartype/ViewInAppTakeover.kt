/*
 * Screen-view message for the in-app takeover: emits its optional data object and an event_type
 * that is always screen_view.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class ViewInAppTakeover(
    val `data`: ViewInAppTakeoverData?,
) : Message() {
    public val eventType: String = "screen_view"

    public override fun toJson(): String {
        var str = "{"
        this.`data`?.let {
            str += "\"data\":${it.toJson()},"
        }
        str += "\"event_type\":\"${eventType}\","
        // Trims the comma that the event_type entry always leaves.
        return str.dropLast(1) + "}"
    }
}
