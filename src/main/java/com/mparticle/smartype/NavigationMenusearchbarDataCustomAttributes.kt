/*
 * Builds the search-bar custom-attributes JSON object from screen name and user type, skipping
 * null properties. Enum constants become display labels, so the third user type is written as
 * "Loyalty Club".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationMenusearchbarDataCustomAttributes(
  val screenName: String?,
  val userType: NavigationMenusearchbarDataCustomAttributesUserType?,
) : Serializable {
  override fun toJson(): String {
    var json = "{"
    if (this.screenName != null) {
      json += "\"Screen-Name\":\"${this.screenName}\","
    }
    if (this.userType != null) {
      // Only one comparison can match, so at most one User-Type key appears.
      if (this.userType == NavigationMenusearchbarDataCustomAttributesUserType.GUEST) {
        json += "\"User-Type\":\"Guest\","
      }
      if (this.userType == NavigationMenusearchbarDataCustomAttributesUserType.PERKS) {
        json += "\"User-Type\":\"Perks\","
      }
      if (this.userType == NavigationMenusearchbarDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json += "\"User-Type\":\"Loyalty Club\","
      }
    }
    // Trimming the last comma keeps the object valid; with both properties null the result is {}.
    json = json.removeSuffix(",")
    json += "}"
    return json
  }
}
