/*
 * A screen_view message around optional data. toJson writes "data" only when it is non-null,
 * always adds event_type, and then drops the final comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewPaymentsDdcardQR(

    val data: ViewPaymentsDdcardQRData?

): Message() {

    val eventType: String = "screen_view"

    override fun toJson(): String {
        var builder = "{"
        if (data != null) {
            builder += "\"data\":" + data.toJson() + ","
        }
        builder += "\"event_type\":" + "\"" + eventType + "\"" + ","
        return builder.dropLast(1) + "}"
    }
}
