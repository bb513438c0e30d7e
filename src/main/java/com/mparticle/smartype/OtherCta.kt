/*
 * Wraps optional event data in a JSON message that always carries event_type "custom_event". The
 * data object's own toJson output is embedded as-is.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherCta (val data: OtherCtaData?) : Message() {

  val eventType: String = "custom_event"

  override fun toJson(): String {
    return buildString {

      append(
        if (data != null) {
          "{\"data\":" + data.toJson() + ","
        } else {
          "{"
        }
      )

      // This entry always ends with a comma, so the unconditional trim below always removes a
      // comma and never a brace.
      append("\"event_type\":\"" + eventType + "\",")

      // drop the trailing comma
      setLength(length - 1)
      append('}')
    }
  }
}
