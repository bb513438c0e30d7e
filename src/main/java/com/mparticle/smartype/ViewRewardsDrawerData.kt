/*
 * Serializes the rewards-drawer payload with optional nested custom attributes and the constant
 * screen_name. Because screen_name is written last, dropLast(1) always strips its comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewRewardsDrawerData(
  val customAttributes: ViewRewardsDrawerDataCustomAttributes?
) : Serializable {
  
  val screenName = "view-rewards-drawer"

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
