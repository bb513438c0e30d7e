/*
 * Builds the reg-phone-confirm screen's JSON: an optional custom_attributes object from its own
 * toJson, followed by the fixed screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaRegPhoneConfirmData(
    val customAttributes: ViewMfaRegPhoneConfirmDataCustomAttributes?
) : Serializable {

  val screenName: String = "view-mfa-reg-phone-confirm"

  override fun toJson(): String {
    var jsonString =
        if (customAttributes != null)
        {"{\"custom_attributes\":" + customAttributes.toJson() + ","} else "{"
    jsonString = "${jsonString}\"screen_name\":\"$screenName\","
    // The screen_name entry always ends in a comma, so dropLast(1) trims it, e.g.
    // {"screen_name":"view-mfa-reg-phone-confirm"} with no attributes.
    return jsonString.dropLast(1) + "}"
  }
}
