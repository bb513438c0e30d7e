/*
 * Builds the JSON object for an other-filter-selection custom event: the nested custom attributes
 * when present, then the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherFilterSelectionData(
  val customAttributes: OtherFilterSelectionDataCustomAttributes?
):Serializable{

  override fun toJson(): String {
    val requiredJson = "{" + (customAttributes?.let { "\"custom_attributes\":${it.toJson()}," } ?: "") + "\"event_name\":\"" + eventName + "\"," + "\"custom_event_type\":\"" + customEventType + "\"," 
    // Every field ends with a comma, so dropLast(1) removes exactly the final one.
    return requiredJson.dropLast(1) + "}"
  }

  val eventName:String = "other-filter-selection"

  val customEventType:String = "other"


}
