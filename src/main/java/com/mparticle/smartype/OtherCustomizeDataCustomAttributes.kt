/*
 * Builds a flat JSON object from an optional category name, user type and screen name. Present
 * fields are appended with trailing commas, and the final comma is trimmed before closing.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherCustomizeDataCustomAttributes (
  val categoryName: String?,
  val userType: OtherCustomizeDataCustomAttributesUserType?,
  val screenName: String?
) : Serializable {

  override fun toJson(): String {
    return buildString {

      // The opening brace is attached to the first field, so it is written whether or not
      // categoryName is present.
      append(
        if (categoryName != null) {
          "{\"Category-Name\":\"" + categoryName + "\","
        } else {
          "{"
        }
      )

      // A null userType writes no key, and each constant maps to a fixed display string.
      if (userType != null) {
        if (userType == OtherCustomizeDataCustomAttributesUserType.GUEST) {
          append("\"User-Type\":\"Guest\",")
        }
        if (userType == OtherCustomizeDataCustomAttributesUserType.PERKS) {
          append("\"User-Type\":\"Perks\",")
        }
        if (userType == OtherCustomizeDataCustomAttributesUserType.DUNKIN_REWARDS) {
          append("\"User-Type\":\"Dunkin' Rewards\",")
        }
      }

      append(
        if (screenName != null) {
          "\"Screen-Name\":\"" + screenName + "\","
        } else {
          ""
        }
      )

      // drop the trailing comma
      if (endsWith(',')) setLength(length - 1)
      // With categoryName "Hot" and userType GUEST, the result is
      // {"Category-Name":"Hot","User-Type":"Guest"}. With every field null, the result is "{}".
      append('}')
    }
  }
}
