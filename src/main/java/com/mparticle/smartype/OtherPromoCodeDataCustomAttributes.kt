/*
 * Writes promo-code attributes as a JSON object in the order Promo-Code, User-Type, Screen-Name,
 * skipping any null property.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherPromoCodeDataCustomAttributes(
        val promoCode: String?,
        val userType: OtherPromoCodeDataCustomAttributesUserType?,
        val screenName: String?
) : Serializable {

  override fun toJson(): String {
    var builder = "{"
    if (promoCode != null) {
      builder += "\"Promo-Code\":\"$promoCode\","
    }
    if (userType != null) {
      // Each constant maps to one label, so at most one User-Type entry appears; the third
      // constant writes a label unlike its own name.
      if (userType == OtherPromoCodeDataCustomAttributesUserType.GUEST) {
        builder += "\"User-Type\":\"Guest\","
      }
      if (userType == OtherPromoCodeDataCustomAttributesUserType.PERKS) {
        builder += "\"User-Type\":\"Perks\","
      }
      if (userType == OtherPromoCodeDataCustomAttributesUserType.DUNKIN_REWARDS) {
        builder += "\"User-Type\":\"Acme Loyalty\","
      }
    }
    if (screenName != null) {
      builder += "\"Screen-Name\":\"$screenName\","
    }
    // Example: with only screenName set to x, the result is {"Screen-Name":"x"} after this comma
    // is removed.
    builder = builder.removeSuffix(",")
    builder += "}"
    return builder
  }
}
