/*
 * Turns an optional user type into a JSON object string with at most one "User-Type" pair. toJson
 * appends the quoted pair followed by a comma, then trims that comma and closes the brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsdrawerApplytoorderDataCustomAttributes(
    val userType: NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType?) : Serializable {
  override fun toJson(): String {
    var json = "{"
    userType?.let {
      if (userType == NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType.GUEST) {
        json += """"User-Type":"Guest","""
      }
      if (userType == NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType.PERKS) {
        json += """"User-Type":"Perks","""
      }
      // The third constant is written as "Example Loyalty", a label that differs from its enum
      // name.
      if (userType == NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json += """"User-Type":"Example Loyalty","""
      }
    }
    // Only a trailing comma is dropped, so an empty object stays "{}"
    json = json.removeSuffix(",")+"}"
    return json
  }
}
