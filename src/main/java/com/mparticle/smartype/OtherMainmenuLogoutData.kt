/*
 * Carries the main-menu logout payload, writing optional custom attributes under custom_attributes
 * beside a fixed event name and type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherMainmenuLogoutData(
  public val customAttributes: OtherMainmenuLogoutDataCustomAttributes?,
) : Serializable {
  public val eventName: String = "other-mainmenu-logout"

  public val customEventType: String = "other"

  override fun toJson(): String {
    var result = "{"
    if (customAttributes != null) {
      result = result + "\"custom_attributes\":${customAttributes.toJson()},"
    }
    result = result + "\"event_name\":\"$eventName\","
    result = result + "\"custom_event_type\":\"$customEventType\","
    // The last appended entry always ends in a comma, so dropLast(1) removes exactly that comma.
    return "${result.dropLast(1)}}"
  }
}
