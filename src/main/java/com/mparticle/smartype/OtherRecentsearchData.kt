/*
 * Builds the recent-search data object, writing custom attributes only when non-null and always
 * the fixed name other-recentsearch with custom event type other.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRecentsearchData(
        val customAttributes: OtherRecentsearchDataCustomAttributes?
) : Serializable {
  val eventName: String = "other-recentsearch"
  val customEventType: String = "other"

  override fun toJson(): String {
    var builder = "{"
    if (customAttributes != null) {
      builder += "\"custom_attributes\":${customAttributes.toJson()},"
    }
    builder += "\"event_name\":\"$eventName\"," // non-null
    builder += "\"custom_event_type\":\"$customEventType\"," // non-null
    // custom_event_type is always the last field appended, so this strip always removes the comma
    // after it.
    builder = builder.removeSuffix(",")
    builder += "}"
    return builder
  }
}
