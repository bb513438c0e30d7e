/*
 * Builds a flat JSON object from three optional attributes. Each present field is appended with a
 * trailing comma, null fields are skipped, and the last comma is trimmed before the closing brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherContinueScanPayDataCustomAttributes (
  val offerName: String?,
  val userType: OtherContinueScanPayDataCustomAttributesUserType?,
  val screenName: String?
) : Serializable {

  override fun toJson(): String {
    return buildString {

      // The opening brace is written together with the first field, so it appears whether or not
      // offerName is set.
      append(
        if (offerName != null) {
          "{\"Offer-Name\":\"" + offerName + "\","
        } else {
          "{"
        }
      )

      // Each constant maps to a fixed display string, and a null userType writes no key.
      if (userType != null) {
        if (userType == OtherContinueScanPayDataCustomAttributesUserType.GUEST) {
          append("\"User-Type\":\"Guest\",")
        }
        if (userType == OtherContinueScanPayDataCustomAttributesUserType.PERKS) {
          append("\"User-Type\":\"Perks\",")
        }
        if (userType == OtherContinueScanPayDataCustomAttributesUserType.DUNKIN_REWARDS) {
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
      // With only screenName "Home" set, the result is {"Screen-Name":"Home"}. With every field
      // null, only "{" was written, nothing is trimmed, and the result is "{}".
      append('}')
    }
  }
}
