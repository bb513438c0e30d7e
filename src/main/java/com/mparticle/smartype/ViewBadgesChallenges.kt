/*
 * Wraps badge challenges screen data as a message whose JSON holds an optional data object and a
 * fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class ViewBadgesChallenges(
  public val `data`: ViewBadgesChallengesData?
) : Message() {
  public val eventType: String = "screen_view"

  public override fun toJson(): String {
    var result: String = "{"
    if (data != null ) {
      result += "\"data\":" +
          data.toJson() + ","
    }
    result += "\"event_type\":\"" + eventType + "\","
    // The event_type pair always ends with a comma, so dropLast(1) removes exactly that comma.
    result = result.dropLast(1)
    result += "}"
    return result
  }
}
