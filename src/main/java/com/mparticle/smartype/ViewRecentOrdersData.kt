/*
 * Builds the data object for the recent-orders screen view, with optional custom attributes next
 * to a constant screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewRecentOrdersData(
  val customAttributes: ViewRecentOrdersDataCustomAttributes?
) : Serializable {
  val screenName: String = "view-recent-orders"
  override fun toJson(): String {
    var ti = "{"
    if (this.customAttributes!=null) {
      ti += "\"custom_attributes\":${this.customAttributes.toJson()},"
    }
    ti += "\"screen_name\":\"${screenName}\","
    // The screen_name pair always adds a trailing comma, so dropping one character never cuts into
    // a value.
    ti = ti.dropLast(1)
    ti += "}"
    return ti
  }
}
