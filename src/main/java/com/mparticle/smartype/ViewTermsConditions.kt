/*
 * Builds a screen_view event as JSON, with optional nested data followed by event_type;
 * dropLast(1) removes the comma that always ends the event_type entry.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewTermsConditions(
  val data: ViewTermsConditionsData?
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
