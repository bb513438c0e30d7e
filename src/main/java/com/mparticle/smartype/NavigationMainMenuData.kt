/*
 * Builds the data object of the main-menu navigation event: any custom attributes are nested
 * through their own toJson, and then the fixed event name and custom event type follow.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

import util.StringTrim

data class NavigationMainMenuData(
/// Custom Attributes

 val customAttributes : NavigationMainMenuDataCustomAttributes?

): Serializable {

 val eventName = "navigation-main-menu"

 val customEventType = "navigation"

 override fun toJson(): String {
  var json = ""

  json += "{"

  // Custom Attributes
  customAttributes?.let { it ->
   json += "\"custom_attributes\":" + it.toJson() + ","
  }

      
  json += "\"event_name\":\"" + eventName + "\","
  json += "\"custom_event_type\":\"" + customEventType + "\","
  // Both fixed fields are always appended with a trailing comma, so the last character here is
  // always a comma and is dropped without a check.
  json = StringTrim.dropLast(json, 1)
	json += "}"

  return json
 }

}
