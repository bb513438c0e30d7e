/*
 * Builds the other-jicflearnmore data object. Custom attributes are optional, while the event name
 * and custom event type are constants.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherJicflearnmoreData(
  val customAttributes: OtherJicflearnmoreDataCustomAttributes?
) : Serializable {

  val eventName =
    "other-jicflearnmore"

  val customEventType =
    "other"

  override fun toJson(): String {
    // When customAttributes is present, its JSON is inserted verbatim before event_name. A null
    // value omits that pair entirely.
    return (
      (
          if (customAttributes != null) "{\"custom_attributes\":" +
                customAttributes.toJson() + "," else
            "{") +
          "\"event_name\":\"" + eventName + "\"," +
          "\"custom_event_type\":\"" + customEventType + "\"," ).dropLast(1) + "}"
  }
}
