/*
 * Builds this screen's JSON by hand: an optional custom_attributes object taken from its own
 * toJson, then the fixed screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaEntercodeData(
    val customAttributes: ViewMfaEntercodeDataCustomAttributes?
) : Serializable {

  val screenName: String = "view-mfa-entercode"

  override fun toJson(): String {
    var jsonString =
        if (customAttributes != null)
        {"{\"custom_attributes\":" + customAttributes.toJson() + ","} else "{"
    jsonString = "${jsonString}\"screen_name\":\"$screenName\","
    // screen_name is always appended with a trailing comma, so dropLast(1) removes exactly that
    // comma, e.g. {"screen_name":"view-mfa-entercode"} when customAttributes is null.
    return jsonString.dropLast(1) + "}"
  }
}
