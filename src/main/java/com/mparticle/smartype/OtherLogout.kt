/*
 * Wraps logout data in a message whose JSON has an optional data object and a fixed event_type of
 * custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class OtherLogout(
  public val `data`: OtherLogoutData?,
) : Message() {
  public val eventType: String = "custom_event"

  public override fun toJson(): String {
    var result = "{"
    if (`data` != null) {
      result = result + "\"data\":${data.toJson()},"
    }
    result = result + "\"event_type\":\"$eventType\","
    return "${result.dropLast(1)}}"
  }
}
