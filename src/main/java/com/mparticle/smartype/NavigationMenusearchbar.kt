/*
 * Wraps optional search-bar event data as a custom_event message; toJson nests the data object's
 * JSON under "data" and always adds event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Represents a(n) custom_event message.
 */
data class NavigationMenusearchbar(
  val data: NavigationMenusearchbarData?,
) : Message() {
  val eventType = "custom_event"
  override fun toJson(): String {
    var json = "{"
    if (this.data != null) {
      json += "\"data\":${this.data.toJson()},"
    }
    json += "\"event_type\":\"${this.eventType}\","
    json = json.removeSuffix(",")
    json += "}"
    return json
  }
}
