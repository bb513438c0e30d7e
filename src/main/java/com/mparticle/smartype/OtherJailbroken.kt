/*
 * Serializes an optional payload into a message whose event_type is always custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherJailbroken(
  val data: OtherJailbrokenData?
) : Message() {

  val eventType =
    "custom_event"

  override fun toJson(): String {
    // dropLast(1) strips the comma that ends every pair.
    return (
      (
          if (data != null) "{\"data\":" + data.toJson() + "," else
            "{") +
          "\"event_type\":\"" + eventType + "\"," ).dropLast(1) + "}"
  }
}
