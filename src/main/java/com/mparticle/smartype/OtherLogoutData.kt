/*
 * Carries the logout event payload and writes it as JSON, nesting the custom attributes' output
 * under custom_attributes beside the fixed name and type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherLogoutData(
  public val customAttributes: OtherLogoutDataCustomAttributes?,
) : Serializable {
  public val eventName: String = "other-logout"

  public val customEventType: String = "other"

  override fun toJson(): String {
    var result = "{"
    if (customAttributes != null) {
      result = result + "\"custom_attributes\":${customAttributes.toJson()},"
    }
    result = result + "\"event_name\":\"$eventName\","
    result = result + "\"custom_event_type\":\"$customEventType\","
    // With null attributes this yields just the event_name and custom_event_type keys.
    return "${result.dropLast(1)}}"
  }
}
