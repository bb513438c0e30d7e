/*
 * Builds the data object of the other-home-regdone event: its custom attributes when present, then
 * the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherHomeRegdoneData(
  val customAttributes: OtherHomeRegdoneDataCustomAttributes?
):Serializable{

  override fun toJson(): String {
    val requiredJson = "{" + (customAttributes?.let { "\"custom_attributes\":${it.toJson()}," } ?: "") + "\"event_name\":\"" + eventName + "\"," + "\"custom_event_type\":\"" + customEventType + "\"," 
    // With null attributes, this yields only event_name and custom_event_type.
    return requiredJson.dropLast(1) + "}"
  }

  val eventName:String = "other-home-regdone"

  val customEventType:String = "other"


}
