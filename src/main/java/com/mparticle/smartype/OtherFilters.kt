/*
 * Wraps optional filter data into a custom_event message JSON, putting the nested data object,
 * when present, before event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherFilters(
  val data:OtherFiltersData?
):Message(){

  override fun toJson(): String {
    val requiredJson = "{" + (data?.let { "\"data\":${it.toJson()}," } ?: "") + "\"event_type\":\"" + eventType + "\"," 
    return requiredJson.dropLast(1) + "}"
  }

  val eventType:String = "custom_event"
}
