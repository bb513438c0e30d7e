/*
 * Serializes optional user type, screen name and payment type into a flat JSON object. Enum values
 * become fixed display strings, and the trailing comma is trimmed before the brace is closed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherCtaDataCustomAttributes (
  val userType: OtherCtaDataCustomAttributesUserType?,
  val screenName: String?,
  val paymentType: OtherCtaDataCustomAttributesPaymentType?
) : Serializable {

  override fun toJson(): String {
    return buildString {

      append(
        if (userType != null) {
          // A nested builder puts the opening brace and the user-type entry into one string, so
          // the brace is emitted whether or not userType is set.
          buildString {
            append('{')
            if (userType == OtherCtaDataCustomAttributesUserType.GUEST) {
              append("\"User-Type\":\"Guest\",")
            }
            if (userType == OtherCtaDataCustomAttributesUserType.PERKS) {
              append("\"User-Type\":\"Perks\",")
            }
            if (userType == OtherCtaDataCustomAttributesUserType.DUNKIN_REWARDS) {
              append("\"User-Type\":\"Dunkin' Rewards\",")
            }
          }
        } else {
          "{"
        }
      )

      append(
        if (screenName != null) {
          "\"Screen-Name\":\"" + screenName + "\","
        } else {
          ""
        }
      )

      // Only CREDIT and DEBIT exist, and a null paymentType writes no key.
      if (paymentType != null) {
        if (paymentType == OtherCtaDataCustomAttributesPaymentType.CREDIT) {
          append("\"Payment-Type\":\"Credit\",")
        }
        if (paymentType == OtherCtaDataCustomAttributesPaymentType.DEBIT) {
          append("\"Payment-Type\":\"Debit\",")
        }
      }

      // drop the trailing comma
      if (endsWith(',')) setLength(length - 1)
      // For userType PERKS, screenName null and paymentType DEBIT, the result is
      // {"User-Type":"Perks","Payment-Type":"Debit"}. With every field null, the result is "{}".
      append('}')
    }
  }
}
