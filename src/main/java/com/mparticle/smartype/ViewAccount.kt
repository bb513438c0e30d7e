/*
 * Wraps optional data as a message whose fixed event_type is "screen_view", nesting the data's
 * JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewAccount(
    val data: ViewAccountData?) : Message() {
    val eventType = "screen_view"
    override fun toJson() =buildString {
        append("{")
        if(data != null) {
            append("\"data\":")
            append ( this@ViewAccount.data.toJson())
            append(",")
            }
        // This field is written last, so dropLast(1) trims this comma; null data gives
        // {"event_type":"screen_view"}.
        append("\"event_type\":\"")
        append (this@ViewAccount.eventType)
        append("\",")
        }.dropLast(1) + "}"
}
