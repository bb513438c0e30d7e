/*
 * Serializes the directions event body: the optional custom_attributes JSON, then the fixed
 * event_name and custom_event_type strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherStoreInfoDirectionsData(val customAttributes: OtherStoreInfoDirectionsDataCustomAttributes?): Serializable {
  val eventName = "other-store-info-directions"
  val customEventType = "other"
  override fun toJson(): String {
    var json = "{"
    if (this.customAttributes != null)
      json += "\"custom_attributes\":${this.customAttributes.toJson()},"
    json += "\"event_name\":\"$eventName\","
    json += "\"custom_event_type\":\"$customEventType\","
    // custom_event_type is always appended last, so dropping one character always removes its
    // comma.
    json = json.dropLast(1)
    return "$json}"
  }
}
