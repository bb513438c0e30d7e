/*
 * Serializes an optional recent-search payload as a custom_event message; the data key is left out
 * entirely when the payload is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherRecentsearch(
        val data: OtherRecentsearchData?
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
