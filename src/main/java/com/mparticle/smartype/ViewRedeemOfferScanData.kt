/*
 * Serializes the redeem-offer-scan payload as optional nested custom attributes followed by the
 * fixed screen_name. With null attributes, the result is {"screen_name":"view-redeem-offer-scan"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewRedeemOfferScanData(
  val customAttributes: ViewRedeemOfferScanDataCustomAttributes?
) : Serializable {
  
  val screenName = "view-redeem-offer-scan"

  override fun toJson(): String {
    var json = "{"
    if (customAttributes != null) {
      json += "\"custom_attributes\":" +  customAttributes.toJson() + ","
    }
    json += "\"screen_name\":\"${this.screenName}\","
    val formattedJson = json.dropLast(1)
    return "${formattedJson}}"
  }
}
