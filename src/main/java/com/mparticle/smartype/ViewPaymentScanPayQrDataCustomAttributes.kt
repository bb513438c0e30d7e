/*
 * Builds the custom_attributes JSON object for the scan-pay-QR screen, writing Tile-Name,
 * Screen-Name, Amount and User-Type in that order and skipping each null field.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentScanPayQrDataCustomAttributes(
  val tileName: ViewPaymentScanPayQrDataCustomAttributesTileName?,
  public val screenName: String?,
  val amount: Double?,
  public val userType: ViewPaymentScanPayQrDataCustomAttributesUserType?,
) : Serializable {
  public override fun toJson(): String {
    var json = "{"
    tileName?.let {
      // Tile enum values become spaced uppercase labels, so PAY_WITH_APP is written as "PAY WITH
      // APP".
      if (tileName == ViewPaymentScanPayQrDataCustomAttributesTileName.PAY_WITH_APP) {
        json = "$json" + "\"Tile-Name\":\"PAY WITH APP\","
      }
      if (tileName == ViewPaymentScanPayQrDataCustomAttributesTileName.PAY_ANOTHER_WAY) {
        json = json + "\"Tile-Name\":\"PAY ANOTHER WAY\","
      }
    }
    screenName?.let {
      json = json + "\"Screen-Name\":\"${it}\","
    }
    amount?.let {
      // Written unquoted, so an amount of 3.5 produces "Amount":3.5.
      json = json + "\"Amount\":${it},"
    }
    userType?.let {
      // DUNKIN_REWARDS is written as "Loyalty Program"; the other values use title-case labels.
      if (userType == ViewPaymentScanPayQrDataCustomAttributesUserType.GUEST) {
        json = json + "\"User-Type\":\"Guest\","
      }
      if (userType == ViewPaymentScanPayQrDataCustomAttributesUserType.PERKS) {
        json = json + "\"User-Type\":\"Perks\","
      }
      if (userType == ViewPaymentScanPayQrDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json = json + "\"User-Type\":\"Loyalty Program\","
      }
    }
    // If only amount 2.0 is set, this yields {"Amount":2.0}, and with every field null it yields
    // "{}".
    return json.removeSuffix(",") + "}"
  }
}
