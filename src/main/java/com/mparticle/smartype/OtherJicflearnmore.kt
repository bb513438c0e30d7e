/*
 * Serializes an optional payload into a message whose event_type is always custom_event, with data
 * written first.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherJicflearnmore(
  val data: OtherJicflearnmoreData?
) : Message() {

  val eventType =
    "custom_event"

  override fun toJson(): String {
    // The trailing comma after event_type is dropped before closing.
    return (
      (
          if (data != null) "{\"data\":" + data.toJson() + "," else
            "{") +
          "\"event_type\":\"" + eventType + "\"," ).dropLast(1) + "}"
  }
}
