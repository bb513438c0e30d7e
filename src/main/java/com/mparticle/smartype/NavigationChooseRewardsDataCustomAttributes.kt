/*
 * Serializes a rewards event's optional user type and screen name into a JSON object, emitting
 * only non-null fields under hyphenated keys.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

 data class NavigationChooseRewardsDataCustomAttributes (
    val userType: NavigationChooseRewardsDataCustomAttributesUserType?,
    /** Screen-Name */
    val screenName: String?,
  ): Serializable {
    override fun toJson() : String {
      var output = "{"
      if (userType != null) {
        if (userType == NavigationChooseRewardsDataCustomAttributesUserType.GUEST) { output += "\"User-Type\":\"Guest\"," }
        if (userType == NavigationChooseRewardsDataCustomAttributesUserType.PERKS) { output += "\"User-Type\":\"Perks\"," }
        if (userType == NavigationChooseRewardsDataCustomAttributesUserType.DUNKIN_REWARDS) { output += "\"User-Type\":\"Example Loyalty\"," }
      }
      if (screenName != null) { output += "\"Screen-Name\":\"" + screenName + "\"," }
      // removeSuffix is used instead of dropLast because both fields may be null: the output is
      // then "{" and the result is "{}".
      return output.removeSuffix(",") + "}"
    }
  }
