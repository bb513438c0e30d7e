/*
 * Writes the logout custom attributes as a flat JSON object, adding a key only for each non-null
 * field.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherLogoutDataCustomAttributes(
  public val deviceIdentifier: String?,
  public val uswrType: OtherLogoutDataCustomAttributesUswrType?,
  public val screenName: String?,
  public val callType: Boolean?,
) : Serializable {
  override fun toJson(): String {
    // If every field is null the result is "{}", which is why removeSuffix is used rather than
    // dropLast.
    var result = "{"
    if (deviceIdentifier != null) {
      result = result + "\"Device-Identifier\":\"$deviceIdentifier\","
    }
    if (uswrType != null) {
      // Each constant has its own branch, so a non-null uswrType adds exactly one Uswr-Type key.
      if (uswrType == OtherLogoutDataCustomAttributesUswrType.GUEST) {
        result = result + "\"Uswr-Type\":\"Guest\","
      }
      if (uswrType == OtherLogoutDataCustomAttributesUswrType.PERKS) {
        result = result + "\"Uswr-Type\":\"Perks\","
      }
      if (uswrType == OtherLogoutDataCustomAttributesUswrType.DUNKIN_REWARDS) {
        result = result + "\"Uswr-Type\":\"Acme Loyalty\","
      }
    }
    if (screenName != null) {
      result = result + "\"Screen-Name\":\"$screenName\","
    }
    if (callType != null) {
      // The Boolean is written unquoted, so false gives "Call-Type":false.
      result = result + "\"Call-Type\":$callType,"
    }
    // Keys come out in declaration order, each field followed by a comma that removeSuffix trims
    // from the last one.
    return "${result.removeSuffix(",")}}"
  }
}
