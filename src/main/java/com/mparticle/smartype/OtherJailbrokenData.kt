/*
 * Builds the data object for the other-jailbroken event. It writes the optional custom attributes
 * first, then the fixed event_name and custom_event_type pairs.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherJailbrokenData(
  val customAttributes: OtherJailbrokenDataCustomAttributes?
) : Serializable {

  val eventName =
    "other-jailbroken"

  val customEventType =
    "other"

  override fun toJson(): String {
    // A null customAttributes is left out, giving
    // {"event_name":"other-jailbroken","custom_event_type":"other"}.
    return (
      (
          if (customAttributes != null) "{\"custom_attributes\":" +
                customAttributes.toJson() + "," else
            "{") +
          "\"event_name\":\"" + eventName + "\"," +
          "\"custom_event_type\":\"" + customEventType + "\"," ).dropLast(1) + "}"
  }
}
