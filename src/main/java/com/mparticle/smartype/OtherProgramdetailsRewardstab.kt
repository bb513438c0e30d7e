/*
 * Serializes an optional rewards-tab payload as a custom_event message, nesting the payload's own
 * JSON under a data key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherProgramdetailsRewardstab(
        val data: OtherProgramdetailsRewardstabData?
) : Message() {
  val eventType: String = "custom_event"

  override fun toJson(): String {
    var builder = "{"
    if (data != null) {
      builder += "\"data\":${data.toJson()},"
    }
    builder += "\"event_type\":\"$eventType\"," // non-null
    // Drops the comma left by the last field; with null data the result is
    // {"event_type":"custom_event"}.
    builder = builder.removeSuffix(",")
    builder += "}"
    return builder
  }
}
