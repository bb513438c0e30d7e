/*
 * Builds the data object for the settings-chatbot event. Optional custom attributes are nested as
 * JSON, followed by the fixed event_name and custom_event_type pairs.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationSettingsChatbotData(
    val customAttributes: NavigationSettingsChatbotDataCustomAttributes?) : Serializable {
  val eventName: String = "navigation-settings-chatbot"

  val customEventType: String = "navigation"

  override fun toJson(): String {
    var json = "{"
    customAttributes?.let {
        json += """"custom_attributes":${customAttributes.toJson()},"""
    }
    json += """"event_name":"$eventName","""
    json += """"custom_event_type":"$customEventType","""

    // custom_event_type always comes last, so exactly one trailing comma is removed here.
    json = json.dropLast(1)+"}"
    return json
  }
}
