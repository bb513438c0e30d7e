/*
 * Serializes optional scan-pay-QR custom attributes together with a fixed screen name into the
 * JSON object placed under "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentScanPayQrData(
  val customAttributes: ViewPaymentScanPayQrDataCustomAttributes?,
) : Serializable {
  /**
   * This is constant and separate from the optional Screen-Name custom attribute.
   */
  public val screenName: String = "view-payment-scan-pay-qr"

  public override fun toJson(): String {
    var json = "{"
    customAttributes?.let {
      json = json + "\"custom_attributes\":${it.toJson()},"
    }
    json = json + "\"screen_name\":\"$screenName\","
    // The screen_name entry always ends in a comma, which dropLast removes.
    return json.dropLast(1) + "}"
  }
}
