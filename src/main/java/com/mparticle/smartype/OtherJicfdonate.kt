/*
 * Serializes an optional payload into a message whose event_type is always custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherJicfdonate(
  val data: OtherJicfdonateData?
) : Message() {

  val eventType =
    "custom_event"

  override fun toJson(): String {
    // With null data the output is {"event_type":"custom_event"}.
    return (
      (
          if (data != null) "{\"data\":" + data.toJson() + "," else
            "{") +
          "\"event_type\":\"" + eventType + "\"," ).dropLast(1) + "}"
  }
}
