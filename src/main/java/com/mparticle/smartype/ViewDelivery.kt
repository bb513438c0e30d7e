/*
 * Combines optional data with a constant screen_view event type into a JSON message.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewDelivery(
    val data: ViewDeliveryData?
) : Message() {
    val eventType: String = "screen_view"
    /**
     * Null data yields {"event_type":"screen_view"}. Otherwise the data's JSON comes first under
     * the data key.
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
