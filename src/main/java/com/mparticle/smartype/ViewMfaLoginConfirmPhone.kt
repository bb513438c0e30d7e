/*
 * Wraps optional screen data as a JSON message whose event_type is always screen_view, with data
 * nested from its own toJson.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewMfaLoginConfirmPhone(
    val data: ViewMfaLoginConfirmPhoneData?
) : Message() {

  val eventType: String = "screen_view"

  override fun toJson(): String {
    var jsonString = if (data != null) {"{\"data\":" + data.toJson() + ","} else "{"
    jsonString = "${jsonString}\"event_type\":\"$eventType\","
    return jsonString.dropLast(1) + "}"
  }
}
