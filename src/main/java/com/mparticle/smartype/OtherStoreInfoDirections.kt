/*
 * Serializes a custom_event message around its nested data JSON; event_type is always appended
 * last, so dropLast(1) always removes a comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherStoreInfoDirections(val data: OtherStoreInfoDirectionsData?): Message()  {
  val eventType = "custom_event"
  override fun toJson(): String {
    var json = "{"
    if (this.data != null)
      json += "\"data\":${this.data.toJson()},"
    json += "\"event_type\":\"$eventType\","
    json = json.dropLast(1)
    return "$json}"
  }
}
