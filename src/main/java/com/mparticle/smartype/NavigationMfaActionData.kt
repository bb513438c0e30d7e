/*
 * Holds the MFA-action event's custom attributes and serializes them with the fixed event name and
 * navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Represents a(n) navigation-mfa-action message.
 */
data class NavigationMfaActionData(
  val customAttributes: NavigationMfaActionDataCustomAttributes?,
) : Serializable {
  val eventName = "navigation-mfa-action"
  val customEventType = "navigation"
  override fun toJson(): String {
    var json = "{"
    if (this.customAttributes != null) {
      // The nested JSON is inserted unquoted, so it must already be a complete object.
      json += "\"custom_attributes\":${this.customAttributes.toJson()},"
    }
    json += "\"event_name\":\"${this.eventName}\","
    json += "\"custom_event_type\":\"${this.customEventType}\","
    // The fixed fields always come last, so this removes the comma after custom_event_type.
    json = json.removeSuffix(",")
    json += "}"
    return json
  }
}
