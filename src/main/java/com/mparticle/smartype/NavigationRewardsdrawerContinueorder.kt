/*
 * Wraps optional event data in a message whose JSON always ends with "event_type":"custom_event",
 * with data's own JSON nested first.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationRewardsdrawerContinueorder(
    val data: NavigationRewardsdrawerContinueorderData?) : Message() {
  val eventType: String = "custom_event"

  override fun toJson(): String {
    var json = "{"
    data?.let {
        json += """"data":${data.toJson()},"""
    }
    json += """"event_type":"$eventType","""

    // The event_type pair is always appended last, so there is always a trailing comma to drop.
    json = json.dropLast(1)+"}"
    return json
  }
}
