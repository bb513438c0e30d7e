/*
 * Serializes optional screen data and a constant screen_view event type as a JSON message.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewDeleteaccountConfirmationpopup(
    val data: ViewDeleteaccountConfirmationpopupData?
) : Message() {
    val eventType: String = "screen_view"
    /**
     * With data present, the output is {"data":<data JSON>,"event_type":"screen_view"}, and
     * dropLast(1) always removes the final comma.
     */
    override fun toJson(): String =
        ((
          if (data != null) {
            "{\"data\":${data.toJson()},"
          } else {
            "{"
          }) +
            ("\"event_type\":\"$eventType\","))
            .dropLast(1) + "}"
}
