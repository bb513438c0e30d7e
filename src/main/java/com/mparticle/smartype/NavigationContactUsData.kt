/*
 * Holds optional custom attributes with a fixed contact-us event name and type, serialized as a
 * message's "data" object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

 data class NavigationContactUsData (
    val customAttributes: NavigationContactUsDataCustomAttributes?,
  ): Serializable {
    val eventName = "navigation-contact-us"
    val customEventType = "navigation"

    override fun toJson() : String {
      var output = "{"
      if (customAttributes != null) { output += "\"custom_attributes\":" + customAttributes.toJson() + "," }
      output += "\"event_name\":\"$eventName\","
      output += "\"custom_event_type\":\"$customEventType\","
      // The fixed entries always leave a trailing comma for dropLast(1) to strip.
      return output.dropLast(1) + "}"
    }
  }
