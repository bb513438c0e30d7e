/*
 * Serializes the user type and screen name into a JSON object and skips any null field. With both
 * fields null, the result is {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewTermsConditionsDataCustomAttributes(
  val userType: ViewTermsConditionsDataCustomAttributesUserType?,
  val screenName: String?
) : Serializable {
  /**
   * For example, GUEST with screenName "home" gives {"User-Type":"Guest","Screen-Name":"home"}.
   * removeSuffix leaves the string unchanged when nothing was appended.
   */
  override fun toJson(): String {
    var json = "{"
    if (userType != null) {
      if (userType == ViewTermsConditionsDataCustomAttributesUserType.GUEST) {
        json += "\"User-Type\":\"Guest\",";
      }
      if (userType == ViewTermsConditionsDataCustomAttributesUserType.PERKS) {
        json += "\"User-Type\":\"Perks\",";
      }
      if (userType == ViewTermsConditionsDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json += "\"User-Type\":\"Loyalty Members\",";
      }
    }
    if (screenName != null) {
      json += "\"Screen-Name\":\"$screenName\","
    }
    // drop the trailing comma (if any)
    return json.removeSuffix(",") + "}"
  }
}
