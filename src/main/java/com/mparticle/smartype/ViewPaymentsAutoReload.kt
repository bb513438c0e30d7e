/*
 * Wraps optional auto-reload screen data in a screen_view message serialized to JSON.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Screen Impression
 */
data class ViewPaymentsAutoReload(
    val data: ViewPaymentsAutoReloadData?
) : Message() {
    val eventType = "screen_view"

    override fun toJson(): String {
        // dropLast(1) drops the comma always left after event_type.
        return "{${if (data != null) "\"data\":${data.toJson()}," else ""}\"event_type\":\"${eventType}\",".dropLast(
            1
        ) + "}"
    }
}
