/*
 * Builds the receipt screen's data JSON from optional custom attributes followed by the fixed
 * screen name "view-receipt".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewReceiptData(
  val customAttributes: ViewReceiptDataCustomAttributes?,
):Serializable {
  val screenName: String = "view-receipt"

  override fun toJson(): String {
    // A null value omits the "custom_attributes" key entirely rather than writing null.
    val base = "${if(customAttributes!=null)"{\"custom_attributes\":" + customAttributes.toJson() + "," else "{"}"
    // drop the trailing comma before closing the object
    val withScreenName = "${base}\"screen_name\":\"$screenName\",".dropLast(1)
    return "$withScreenName}"
  }
}
