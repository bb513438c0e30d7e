/*
 * Writes the forgot-password custom attributes as a flat JSON object, skipping any null field and
 * mapping the user-type enum to a display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherLoginForgotPasswordDataCustomAttributes(
  public val screenName: String?,
  public val userType: OtherLoginForgotPasswordDataCustomAttributesUserType?,
) : Serializable {
  override fun toJson(): String {
    // If both fields are null nothing is appended, so the result is "{}" because there is no comma
    // to strip.
    var result = "{"
    if (screenName != null) {
      result = result + "\"Screen-Name\":\"$screenName\","
    }
    if (userType != null) {
      // Each of the three constants has its own branch, so a non-null userType adds exactly one
      // User-Type key, and the third constant's label differs from its name.
      if (userType == OtherLoginForgotPasswordDataCustomAttributesUserType.GUEST) {
        result = result + "\"User-Type\":\"Guest\","
      }
      if (userType == OtherLoginForgotPasswordDataCustomAttributesUserType.PERKS) {
        result = result + "\"User-Type\":\"Perks\","
      }
      if (userType == OtherLoginForgotPasswordDataCustomAttributesUserType.DUNKIN_REWARDS) {
        result = result + "\"User-Type\":\"Acme Loyalty\","
      }
    }
    // removeSuffix strips the comma left by the last field that was appended.
    return "${result.removeSuffix(",")}}"
  }
}
