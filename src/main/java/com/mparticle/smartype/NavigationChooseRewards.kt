/*
 * Serializes a custom-event message, nesting its optional payload JSON under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

 data class NavigationChooseRewards (
     /** Event */
    val data: NavigationChooseRewardsData?,
  ): Message() {
    val eventType = "custom_event"

    override fun toJson() : String {
      var output = "{"
      if (data != null) { output += "\"data\":" + data.toJson() + "," }
      output += "\"event_type\":\"$eventType\","
      // The last entry always ends in a comma, which dropLast(1) removes.
      return output.dropLast(1) + "}"
    }
  }
