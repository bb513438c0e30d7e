/*
 * Carries the forgot-password event payload and writes it as JSON, nesting the optional custom
 * attributes' own output under custom_attributes beside two fixed strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherLoginForgotPasswordData(
  public val customAttributes: OtherLoginForgotPasswordDataCustomAttributes?,
) : Serializable {
  public val eventName: String = "other-login-forgot-password"

  public val customEventType: String = "other"

  override fun toJson(): String {
    var result = "{"
    if (customAttributes != null) {
      result = result + "\"custom_attributes\":${customAttributes.toJson()},"
    }
    result = result + "\"event_name\":\"$eventName\","
    result = result + "\"custom_event_type\":\"$customEventType\","
    // dropLast(1) is safe here because the custom_event_type entry is always appended last and
    // ends in a comma.
    return "${result.dropLast(1)}}"
  }
}
