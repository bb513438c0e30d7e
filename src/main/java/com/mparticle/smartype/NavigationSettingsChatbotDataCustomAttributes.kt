/*
 * Serializes an optional screen name and an optional user type into a JSON object, writing
 * Screen-Name before User-Type. If both are null, the result is "{}".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationSettingsChatbotDataCustomAttributes(
    val screenName: String?,
    val userType: NavigationSettingsChatbotDataCustomAttributesUserType?) : Serializable {
  /**
   * For example, screenName "Home" with PERKS gives {"Screen-Name":"Home","User-Type":"Perks"}.
   * The screen name is inserted verbatim between quotes.
   */
  override fun toJson(): String {
    var json = "{"
    screenName?.let {
      json += """"Screen-Name":"$screenName","""
    }
    userType?.let {
      if (userType == NavigationSettingsChatbotDataCustomAttributesUserType.GUEST) {
        json += """"User-Type":"Guest","""
      }
      if (userType == NavigationSettingsChatbotDataCustomAttributesUserType.PERKS) {
        json += """"User-Type":"Perks","""
      }
      if (userType == NavigationSettingsChatbotDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json += """"User-Type":"Example Loyalty","""
      }
    }
    // Only a trailing comma is dropped, so an empty object stays "{}"
    json = json.removeSuffix(",")+"}"
    return json
  }
}
