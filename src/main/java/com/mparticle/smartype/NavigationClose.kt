/*
 * Serializes a custom-event message for the close navigation, nesting optional payload JSON under
 * "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

 data class NavigationClose (
     /** Event */
    val data: NavigationCloseData?,
  ): Message() {
    val eventType = "custom_event"

    override fun toJson() : String {
      var output = "{"
      if (data != null) { output += "\"data\":" + data.toJson() + "," }
      output += "\"event_type\":\"$eventType\","
      // dropLast(1) removes the comma after event_type.
      return output.dropLast(1) + "}"
    }
  }
