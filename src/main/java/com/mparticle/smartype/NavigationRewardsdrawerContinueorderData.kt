/*
 * Builds the data object for the continue-order event. Optional custom attributes are nested as
 * JSON, followed by fixed event_name and custom_event_type strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsdrawerContinueorderData(
    val customAttributes: NavigationRewardsdrawerContinueorderDataCustomAttributes?) : Serializable {
  val eventName: String = "navigation-rewardsdrawer-continueorder"

  val customEventType: String = "navigation"

  override fun toJson(): String {
    var json = "{"
    customAttributes?.let {
        json += """"custom_attributes":${customAttributes.toJson()},"""
    }
    json += """"event_name":"$eventName","""
    json += """"custom_event_type":"$customEventType","""

    // custom_event_type always comes last, so dropLast removes its comma. Without this step the
    // text would end in ",}".
    json = json.dropLast(1)+"}"
    return json
  }
}
