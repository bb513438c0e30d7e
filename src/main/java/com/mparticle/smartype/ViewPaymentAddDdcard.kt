/*
 * Wraps the add-card payment screen data as a message whose JSON holds the optional data object
 * and the fixed screen_view event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewPaymentAddDdcard(
    val data: ViewPaymentAddDdcardData?
) : Message() {

    val eventType = "screen_view"

    override fun toJson(): String {
        var s = "{"
        data?.let {
            s += "\"data\":${it.toJson()},"
        }
        s += "\"event_type\":\"$eventType\","
        return s.removeSuffix(",") + "}"
    }
}
