/*
 * Writes the rewards-tab attributes as a JSON object, emitting each key only when its property is
 * non-null and mapping the user type enum to a display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherProgramdetailsRewardstabDataCustomAttributes(
        val itemID: String?,
        val screenName: String?,
        val userType: OtherProgramdetailsRewardstabDataCustomAttributesUserType?
) : Serializable {

  override fun toJson(): String {
    var builder = "{"
    if (itemID != null) {
      builder += "\"Item-ID\":\"$itemID\","
    }
    if (screenName != null) {
      builder += "\"Screen-Name\":\"$screenName\","
    }
    if (userType != null) {
      // These three checks are exclusive, so at most one User-Type key is written; the third
      // constant's label differs from its own name.
      if (userType == OtherProgramdetailsRewardstabDataCustomAttributesUserType.GUEST) {
        builder += "\"User-Type\":\"Guest\","
      }
      if (userType == OtherProgramdetailsRewardstabDataCustomAttributesUserType.PERKS) {
        builder += "\"User-Type\":\"Perks\","
      }
      if (userType == OtherProgramdetailsRewardstabDataCustomAttributesUserType.DUNKIN_REWARDS) {
        builder += "\"User-Type\":\"Acme Loyalty\","
      }
    }
    // With all three properties null nothing is appended, and the method returns {}.
    builder = builder.removeSuffix(",")
    builder += "}"
    return builder
  }
}
