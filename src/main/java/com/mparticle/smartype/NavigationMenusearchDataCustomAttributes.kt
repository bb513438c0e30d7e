/*
 * Builds the custom-attributes JSON object for a search event. Each non-null property is appended
 * as a "key":value pair with a trailing comma, then the last comma is trimmed and the brace
 * closed. Enum values are written as fixed labels, not constant names.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationMenusearchDataCustomAttributes(
  val bonusType: NavigationMenusearchDataCustomAttributesBonusType?,
  val itemName: String?,
  val keyword: String?,
  val position: Double?,
  val screenName: String?,
  val userType: NavigationMenusearchDataCustomAttributesUserType?,
) : Serializable {
  override fun toJson(): String {
    var json = "{"
    if (this.bonusType != null) {
      // Each constant maps to its own label, and only one branch can match, so at most one
      // Bonus-Type key is written.
      if (this.bonusType == NavigationMenusearchDataCustomAttributesBonusType.YES) {
        json += "\"Bonus-Type\":\"Yes\","
      }
      if (this.bonusType == NavigationMenusearchDataCustomAttributesBonusType.NO) {
        json += "\"Bonus-Type\":\"No\","
      }
    }
    if (this.itemName != null) {
      json += "\"Item-Name\":\"${this.itemName}\","
    }
    if (this.keyword != null) {
      json += "\"Keyword\":\"${this.keyword}\","
    }
    if (this.position != null) {
      // Position is unquoted and uses Kotlin's Double text, so 2.0 gives "Position":2.0.
      json += "\"Position\":${this.position},"
    }
    if (this.screenName != null) {
      json += "\"Screen-Name\":\"${this.screenName}\","
    }
    if (this.userType != null) {
      if (this.userType == NavigationMenusearchDataCustomAttributesUserType.GUEST) {
        json += "\"User-Type\":\"Guest\","
      }
      if (this.userType == NavigationMenusearchDataCustomAttributesUserType.PERKS) {
        json += "\"User-Type\":\"Perks\","
      }
      if (this.userType == NavigationMenusearchDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json += "\"User-Type\":\"Loyalty Club\","
      }
    }
    // Only the final comma goes; with every property null nothing was appended and the result is
    // {}.
    json = json.removeSuffix(",")
    json += "}"
    return json
  }
}
