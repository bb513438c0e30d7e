/*
 * Builds the data object for the other-jicfdonate event. It writes the optional custom attributes
 * first, then the constant event_name and custom_event_type strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherJicfdonateData(
  val customAttributes: OtherJicfdonateDataCustomAttributes?
) : Serializable {

  val eventName =
    "other-jicfdonate"

  val customEventType =
    "other"

  override fun toJson(): String {
    // dropLast(1) works because the final pair always ends in a comma, whatever customAttributes
    // holds.
    return (
      (
          if (customAttributes != null) "{\"custom_attributes\":" +
                customAttributes.toJson() + "," else
            "{") +
          "\"event_name\":\"" + eventName + "\"," +
          "\"custom_event_type\":\"" + customEventType + "\"," ).dropLast(1) + "}"
  }
}
