/*
 * Wraps pay navigation data as a custom event message: nested data object first if present, then
 * the fixed event_type, e.g. {"data":{...},"event_type":"custom_event"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationPay(
  public val data: NavigationPayData?,
) : Message() {
  public val eventType: String = "custom_event"

  override fun toJson(): String {
    var result = "{"
    if (data != null) {
      result += "\"data\":${data.toJson()},"
    }
    result += "\"event_type\":\"${eventType}\","
    result = result.dropLast(1)
    result += "}"
    return result
  }
}
