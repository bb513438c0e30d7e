/*
 * Serializes the pay event's screen name and user type into a JSON object string, skipping null
 * properties and mapping the enum to display labels.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationPayDataCustomAttributes(
  public val screenName: String?,
  public val userType: NavigationPayDataCustomAttributesUserType?,
) : Serializable {
  /**
   * Example: screenName "Cart" and userType PERKS give {"Screen-Name":"Cart","User-Type":"Perks"};
   * both null give {}.
   */
  override fun toJson(): String {
    var result = "{"
    if (screenName != null) {
      result += "\"Screen-Name\":\"${escapeJsonFully(screenName)}\","
    }
    if (userType != null) {
      if (userType == NavigationPayDataCustomAttributesUserType.GUEST) {
        result += "\"User-Type\":\"Guest\","
      }
      if (userType == NavigationPayDataCustomAttributesUserType.PERKS) {
        result += "\"User-Type\":\"Perks\","
      }
      // The third constant is written as "Sample Loyalty".
      if (userType == NavigationPayDataCustomAttributesUserType.DUNKIN_REWARDS) {
        result += "\"User-Type\":\"Sample Loyalty\","
      }
    }
    // Drop the trailing comma; keep the opening brace when no attribute is set
    if (result.endsWith(",")) {
      result = result.dropLast(1)
    }
    result += "}"
    return result
  }
}
