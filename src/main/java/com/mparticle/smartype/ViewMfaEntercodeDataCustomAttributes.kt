/*
 * Builds a JSON object holding only the non-null attributes. User-Type is written as a display
 * label chosen from the enum, and Screen-Name as a quoted string.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaEntercodeDataCustomAttributes(
    val userType: ViewMfaEntercodeDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {

  override fun toJson(): String {
    // When both fields are null nothing is appended, and the result is {}.
    var jsonString = "{"
    if (userType != null) {
      // Each of the three enum constants matches exactly one branch, so at most one User-Type key
      // is written; DUNKIN_REWARDS writes "Sample Loyalty".
      if (userType == ViewMfaEntercodeDataCustomAttributesUserType.GUEST) {
        jsonString = "${jsonString}\"User-Type\":\"Guest\","
      }
      if (userType == ViewMfaEntercodeDataCustomAttributesUserType.PERKS) {
        jsonString = "${jsonString}\"User-Type\":\"Perks\","
      }
      if (userType == ViewMfaEntercodeDataCustomAttributesUserType.DUNKIN_REWARDS) {
        jsonString = "${jsonString}\"User-Type\":\"Sample Loyalty\","
      }
    }
    if (screenName != null) {
      jsonString = "${jsonString}\"Screen-Name\":\"$screenName\","
    }
    // Each written key ends in a comma, and removeSuffix trims the final one.
    return jsonString.removeSuffix(",") + "}"
  }
}
