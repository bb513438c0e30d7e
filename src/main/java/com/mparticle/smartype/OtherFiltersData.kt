/*
 * Builds the data object of an other-filters event: the custom attributes when present, then the
 * fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherFiltersData(
  val customAttributes: OtherFiltersDataCustomAttributes?
):Serializable{

  override fun toJson(): String {
    val requiredJson = "{" + (customAttributes?.let { "\"custom_attributes\":${it.toJson()}," } ?: "") + "\"event_name\":\"" + eventName + "\"," + "\"custom_event_type\":\"" + customEventType + "\"," 
    // dropLast(1) strips the last field's comma.
    return requiredJson.dropLast(1) + "}"
  }

  val eventName:String = "other-filters"

  val customEventType:String = "other"


}
