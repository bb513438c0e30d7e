/*
 * Wraps rewards-drawer data as a message whose JSON holds the nested data when non-null, then
 * event_type "screen_view", whose comma dropLast removes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewRewardsDrawer(
  val data: ViewRewardsDrawerData?
) : Message() {
  
  val eventType = "screen_view"

  override fun toJson(): String {
    var json = "{"
    if (data != null) {
      json += "\"data\":" +  data.toJson() + ","
    }
    json += "\"event_type\":\"${this.eventType}\","
    val formattedJson = json.dropLast(1)
    return "${formattedJson}}"
  }
}
