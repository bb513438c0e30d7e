/*
 * Wraps a ViewRoktData payload as a screen_view message, nesting its JSON under data when
 * non-null. event_type always comes last, so dropLast(1) removes its comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewRokt(
  val data: ViewRoktData?
) : Message() {
  
  val eventType = "screen_view"

  override fun toJson(): String {
    var json = "{"
    if (data != null) {
      json += "\"data\":" +  data.toJson() + ","
    }
    json += "\"event_type\":\"${this.eventType}\","
    val formattedJson = json.dropLast(1)
    return "${formattedJson}}"
  }
}
