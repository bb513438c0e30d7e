/*
 * Builds the order navigation event's data payload: optional nested custom attributes, then the
 * fixed event name and type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationOrderData(
  public val customAttributes: NavigationOrderDataCustomAttributes?,
) : Serializable {
  public val eventName: String = "navigation-order"

  public val customEventType: String = "navigation"

  override fun toJson(): String {
    var result = "{"
    if (customAttributes != null) {
      result += "\"custom_attributes\":${customAttributes.toJson()},"
    }
    result += "\"event_name\":\"${eventName}\","
    result += "\"custom_event_type\":\"${customEventType}\","
    // The preceding append always ends with a comma, so this drop needs no check.
    result = result.dropLast(1)
    result += "}"
    return result
  }
}
