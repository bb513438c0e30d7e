/*
 * Writes the close event's user type and screen name to JSON under the keys "User-Type" and
 * "Screen-Name", skipping null fields.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

 data class NavigationCloseDataCustomAttributes (
    val userType: NavigationCloseDataCustomAttributesUserType?,
    /** Screen-Name */
    val screenName: String?,
  ): Serializable {
    override fun toJson() : String {
      var output = "{"
      if (userType != null) {
        if (userType == NavigationCloseDataCustomAttributesUserType.GUEST) { output += "\"User-Type\":\"Guest\"," }
        if (userType == NavigationCloseDataCustomAttributesUserType.PERKS) { output += "\"User-Type\":\"Perks\"," }
        if (userType == NavigationCloseDataCustomAttributesUserType.DUNKIN_REWARDS) { output += "\"User-Type\":\"Example Loyalty\"," }
      }
      if (screenName != null) { output += "\"Screen-Name\":\"" + screenName + "\"," }
      // With both fields null the output is "{", and removeSuffix leaves it intact to give "{}",
      // where dropLast(1) would drop the brace.
      return output.removeSuffix(",") + "}"
    }
  }
