/*
 * Serializes an optional promo-code payload as a custom_event message, putting the payload's JSON
 * under data and always ending with event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherPromoCode(
        val data: OtherPromoCodeData?
) : Message() {
  val eventType: String = "custom_event"

  override fun toJson(): String {
    var builder = "{"
    if (data != null) {
      builder += "\"data\":${data.toJson()},"
    }
    builder += "\"event_type\":\"$eventType\"," // non-null
    builder = builder.removeSuffix(",")
    builder += "}"
    return builder
  }
}
