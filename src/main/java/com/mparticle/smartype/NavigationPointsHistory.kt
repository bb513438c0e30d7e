/*
 * Wraps points-history data as a custom event message, embedding the data's own JSON unquoted
 * under "data" when present, then the fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class NavigationPointsHistory(
  public val data: NavigationPointsHistoryData?,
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
