/*
 * Builds the rewards-drawer custom attributes, which hold at most a User-Type entry. The single
 * user type yields {"User-Type":"Loyalty Program"}, and null yields {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewRewardsDrawerDataCustomAttributes(
  val userType: ViewRewardsDrawerDataCustomAttributesUserType?
) : Serializable {
  override fun toJson(): String {
    var json = "{"
      if (userType != null) {
        if (userType == ViewRewardsDrawerDataCustomAttributesUserType.DUNKIN_REWARDS) {
          json += "\"User-Type\":\"Loyalty Program\","
        }
      }
    val formattedJson = json.removeSuffix(",")
    return "${formattedJson}}"
  }
}
