/*
 * Wraps optional enrollment-form data in a screen_view message whose JSON has data, when present,
 * followed by event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewEnrollmentForm(
  val data: ViewEnrollmentFormData?
) : Message() {
  val eventType: String = "screen_view"

  override fun toJson(): String {
    val event = this

    var eventAsJson = "{"

    if (event.data != null) {
      eventAsJson += "\"data\":" + event.data.toJson() + ","
    }
    // event_type is written unconditionally, so dropLast(1) always removes this entry's comma.
    eventAsJson += "\"event_type\":\"" + event.eventType + "\","
    // drop the trailing separator
    eventAsJson = eventAsJson.dropLast(1)

    return "$eventAsJson}"
  }
}
