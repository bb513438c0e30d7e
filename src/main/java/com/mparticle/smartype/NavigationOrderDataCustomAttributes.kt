/*
 * Serializes the order navigation event's attributes into a JSON object string, writing only
 * non-null properties and translating each enum constant into its display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationOrderDataCustomAttributes(
  public val orderEntryPoint: String?,
  public val platform: NavigationOrderDataCustomAttributesPlatform?,
  public val userType: NavigationOrderDataCustomAttributesUserType?,
) : Serializable {
  /**
   * Example: orderEntryPoint "Menu" with platform APP_CLIP gives
   * {"Order-Entry-Point":"Menu","Platform":"App Clip"}; with all three null the result is {}.
   */
  override fun toJson(): String {
    var result = "{"
    if (orderEntryPoint != null) {
      // The free-text value goes through escapeJsonFully before quoting, unlike the enum labels,
      // which are fixed literals.
      result += "\"Order-Entry-Point\":\"${escapeJsonFully(orderEntryPoint)}\","
    }
    if (platform != null) {
      if (platform == NavigationOrderDataCustomAttributesPlatform.MOBILE_APP) {
        result += "\"Platform\":\"Mobile App\","
      }
      if (platform == NavigationOrderDataCustomAttributesPlatform.CARPLAY) {
        result += "\"Platform\":\"CarPlay\","
      }
      if (platform == NavigationOrderDataCustomAttributesPlatform.APP_CLIP) {
        result += "\"Platform\":\"App Clip\","
      }
    }
    if (userType != null) {
      if (userType == NavigationOrderDataCustomAttributesUserType.GUEST) {
        result += "\"User-Type\":\"Guest\","
      }
      if (userType == NavigationOrderDataCustomAttributesUserType.PERKS) {
        result += "\"User-Type\":\"Perks\","
      }
      // The third constant is written as "Sample Loyalty", not its own name.
      if (userType == NavigationOrderDataCustomAttributesUserType.DUNKIN_REWARDS) {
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
