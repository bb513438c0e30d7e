/*
 * Wraps optional screen data in a screen_view message whose JSON always ends with the event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Screen Impression
 */
data class ViewPaymentsAddCreditCardHpp(
    val data: ViewPaymentsAddCreditCardHppData?
) : Message() {
    val eventType = "screen_view"

    override fun toJson(): String {
        // dropLast(1) removes the trailing comma after event_type.
        return "{${if (data != null) "\"data\":${data.toJson()}," else ""}\"event_type\":\"${eventType}\",".dropLast(
            1
        ) + "}"
    }
}
