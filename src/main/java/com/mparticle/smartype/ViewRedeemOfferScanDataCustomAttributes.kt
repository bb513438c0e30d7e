/*
 * Builds the custom-attributes JSON for the redeem-offer-scan screen. Each non-null field is
 * written as one entry in a fixed key order, and null fields are omitted.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewRedeemOfferScanDataCustomAttributes(
  val offerCode: String?,
  val userType: ViewRedeemOfferScanDataCustomAttributesUserType?,
  val screenName: String?,
  val offerName: String?
) : Serializable {
  override fun toJson(): String {
    var json = "{"
      if (offerCode != null) {
        // Free-text fields pass through escapeJson before quoting, while user type emits fixed
        // literals directly.
        json += "\"Offer-Code\":\"${escapeJson(offerCode)}\","
      }
      if (userType != null) {
        if (userType == ViewRedeemOfferScanDataCustomAttributesUserType.GUEST) {
          json += "\"User-Type\":\"Guest\","
        }
        if (userType == ViewRedeemOfferScanDataCustomAttributesUserType.PERKS) {
          json += "\"User-Type\":\"Perks\","
        }
        if (userType == ViewRedeemOfferScanDataCustomAttributesUserType.DUNKIN_REWARDS) {
          json += "\"User-Type\":\"Loyalty Program\","
        }
      }
      if (screenName != null) {
        json += "\"Screen-Name\":\"${escapeJson(screenName)}\","
      }
      if (offerName != null) {
        json += "\"Offer-Name\":\"${escapeJson(offerName)}\","
      }
    // Example: only offerName "X" set gives {"Offer-Name":"X"}, and all fields null gives {}.
    val formattedJson = json.removeSuffix(",")
    return "${formattedJson}}"
  }
}
