/*
 * Serializes a screen-view message as an optional nested data object plus a fixed event_type pair.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewRecentOrders(
  val data: ViewRecentOrdersData?
) : Message() {
  val eventType: String = "screen_view"
  override fun toJson(): String {
    var ti = "{"
    if (this.data!=null) {
      ti += "\"data\":${this.data.toJson()},"
    }
    ti += "\"event_type\":\"${eventType}\","
    // dropLast(1) is valid here because the event_type pair always ends in a comma.
    ti = ti.dropLast(1)
    ti += "}"
    return ti
  }
}
