/*
 * Wraps optional other-home-regdone data into a custom_event message JSON, putting the data
 * object, when present, ahead of event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherHomeRegdone(
  val data:OtherHomeRegdoneData?
):Message(){

  override fun toJson(): String {
    val requiredJson = "{" + (data?.let { "\"data\":${it.toJson()}," } ?: "") + "\"event_type\":\"" + eventType + "\"," 
    return requiredJson.dropLast(1) + "}"
  }

  val eventType:String = "custom_event"
}
