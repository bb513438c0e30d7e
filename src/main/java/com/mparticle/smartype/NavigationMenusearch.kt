/*
 * Builds the top-level message for menu-search navigation: optional data under "data", then the
 * fixed event_type; null data gives {"event_type":"custom_event"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

import util.StringTrim

data class NavigationMenusearch(
/// Data

 val data : NavigationMenusearchData?

): Message() {

 val eventType = "custom_event"

 override fun toJson(): String {
  var json = ""

  json += "{"

  // Data
  data?.let { it ->
   json += "\"data\":" + it.toJson() + ","
  }

      
  json += "\"event_type\":\"" + eventType + "\","
  json = StringTrim.dropLast(json, 1)
	json += "}"

  return json
 }

}
