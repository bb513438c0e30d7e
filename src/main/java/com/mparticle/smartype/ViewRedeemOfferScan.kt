/*
 * Wraps redeem-offer-scan data as a message whose JSON nests the data when present and always
 * carries event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewRedeemOfferScan(
  val data: ViewRedeemOfferScanData?
) : Message() {
  
  val eventType = "screen_view"

  override fun toJson(): String {
    var json = "{"
    if (data != null) {
      json += "\"data\":" +  data.toJson() + ","
    }
    json += "\"event_type\":\"${this.eventType}\","
    // event_type is always appended last, so dropping one character always removes its comma.
    val formattedJson = json.dropLast(1)
    return "${formattedJson}}"
  }
}
