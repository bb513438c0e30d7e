/*
 * Serializes an order-again event's optional attributes into a JSON object string, appending one
 * "key":value pair per non-null property in declaration order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationOrderAgainDataCustomAttributes(
  public val orderTotal: Double?,
  public val tileNumber: Double?,
  public val screenName: String?,
  public val userType: NavigationOrderAgainDataCustomAttributesUserType?,
  public val storeLocation: String?,
) : Serializable {
  /**
   * Example: orderTotal 12.5 and userType GUEST with the rest null yields
   * {"Order-Total":12.5,"User-Type":"Guest"}; all null yields {}.
   */
  override fun toJson(): String {
    var result = "{"
    if (orderTotal != null) {
      // Numbers are unquoted in Kotlin's Double format, so 3 appears as 3.0.
      result += "\"Order-Total\":${orderTotal},"
    }
    if (tileNumber != null) {
      result += "\"Tile-Number\":${tileNumber},"
    }
    if (screenName != null) {
      result += "\"Screen-Name\":\"${escapeJsonFully(screenName)}\","
    }
    if (userType != null) {
      // Only a fixed label is written, never the constant name; the third constant maps to "Sample
      // Loyalty".
      if (userType == NavigationOrderAgainDataCustomAttributesUserType.PERKS) {
        result += "\"User-Type\":\"Perks\","
      }
      if (userType == NavigationOrderAgainDataCustomAttributesUserType.GUEST) {
        result += "\"User-Type\":\"Guest\","
      }
      if (userType == NavigationOrderAgainDataCustomAttributesUserType.DUNKIN_REWARDS) {
        result += "\"User-Type\":\"Sample Loyalty\","
      }
    }
    if (storeLocation != null) {
      result += "\"Store-Location\":\"${escapeJsonFully(storeLocation)}\","
    }
    // Drop the trailing comma; keep the opening brace when no attribute is set
    if (result.endsWith(",")) {
      result = result.dropLast(1)
    }
    result += "}"
    return result
  }
}
