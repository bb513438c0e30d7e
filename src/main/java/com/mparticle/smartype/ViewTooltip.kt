/*
 * Builds a tooltip screen_view event; with data set to null the result is
 * {"event_type":"screen_view"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewTooltip(
  val data: ViewTooltipData?
) : Message() {

  val eventType = "screen_view"

  override fun toJson(): String {
    var json = "{"
    if (data != null) {
      json += "\"data\":${data.toJson()},"
    }
json += "\"event_type\":\"$eventType\","
    return json.dropLast(1) + "}"
  }
}
