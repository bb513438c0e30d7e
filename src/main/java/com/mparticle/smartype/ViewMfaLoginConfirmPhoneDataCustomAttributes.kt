/*
 * Serializes the login-confirm-phone attributes to a JSON object and skips any field that is null.
 * Screen-Name and User-Type are written as quoted strings, and Phone-Verified as a bare boolean.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaLoginConfirmPhoneDataCustomAttributes(
    val screenName: String?,
    val phoneVerified: Boolean?,
    val userType: ViewMfaLoginConfirmPhoneDataCustomAttributesUserType?
) : Serializable {

  override fun toJson(): String {
    var jsonString = "{"
    if (screenName != null) {
      jsonString = "${jsonString}\"Screen-Name\":\"$screenName\","
    }
    if (phoneVerified != null) {
      // Left unquoted, so the Boolean appears as the JSON literal true or false.
      jsonString = "${jsonString}\"Phone-Verified\":$phoneVerified,"
    }
    if (userType != null) {
      // Each enum constant maps to one label, so at most one User-Type key is written;
      // DUNKIN_REWARDS becomes "Sample Loyalty".
      if (userType == ViewMfaLoginConfirmPhoneDataCustomAttributesUserType.GUEST) {
        jsonString = "${jsonString}\"User-Type\":\"Guest\","
      }
      if (userType == ViewMfaLoginConfirmPhoneDataCustomAttributesUserType.PERKS) {
        jsonString = "${jsonString}\"User-Type\":\"Perks\","
      }
      if (userType == ViewMfaLoginConfirmPhoneDataCustomAttributesUserType.DUNKIN_REWARDS) {
        jsonString = "${jsonString}\"User-Type\":\"Sample Loyalty\","
      }
    }
    // Trims only the comma after the last written key; with all three fields null, this returns
    // {}.
    return jsonString.removeSuffix(",") + "}"
  }
}
