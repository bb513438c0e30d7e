/*
 * Builds the promo-code event's data object: custom attributes when present, then the fixed event
 * name other-promo-code and custom event type other.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherPromoCodeData(
        val customAttributes: OtherPromoCodeDataCustomAttributes?
) : Serializable {
  val eventName: String = "other-promo-code"
  val customEventType: String = "other"

  override fun toJson(): String {
    var builder = "{"
    if (customAttributes != null) {
      builder += "\"custom_attributes\":${customAttributes.toJson()},"
    }
    builder += "\"event_name\":\"$eventName\"," // non-null
    builder += "\"custom_event_type\":\"$customEventType\"," // non-null
    // Removing the trailing comma keeps the object valid whether or not custom_attributes was
    // written.
    builder = builder.removeSuffix(",")
    builder += "}"
    return builder
  }
}
