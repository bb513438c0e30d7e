/*
 * Builds the login-confirm-phone screen's JSON: an optional custom_attributes object from its own
 * toJson, then the fixed screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaLoginConfirmPhoneData(
    val customAttributes: ViewMfaLoginConfirmPhoneDataCustomAttributes?
) : Serializable {

  val screenName: String = "view-mfa-login-confirm-phone"

  override fun toJson(): String {
    var jsonString =
        if (customAttributes != null)
        {"{\"custom_attributes\":" + customAttributes.toJson() + ","} else "{"
    jsonString = "${jsonString}\"screen_name\":\"$screenName\","
    // The comma after screen_name is always present, so dropLast(1) trims it, giving e.g.
    // {"screen_name":"view-mfa-login-confirm-phone"} with no attributes.
    return jsonString.dropLast(1) + "}"
  }
}
