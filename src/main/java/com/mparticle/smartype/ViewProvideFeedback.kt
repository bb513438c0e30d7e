/*
 * Builds the JSON for a screen_view message, placing the data object's own JSON under "data" when
 * it is set.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewProvideFeedback(
  val data: ViewProvideFeedbackData?,
):Message() {
  val eventType: String = "screen_view"

  override fun toJson(): String {
    // When data is null only "{" remains, so the output is {"event_type":"screen_view"}.
    val base = "${if(data!=null)"{\"data\":" + data.toJson() + "," else "{"}"
    // drop the trailing comma before closing the object
    val withEventType = "${base}\"event_type\":\"$eventType\",".dropLast(1)
    return "$withEventType}"
  }
}
