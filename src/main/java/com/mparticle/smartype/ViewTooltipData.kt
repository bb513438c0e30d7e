/*
 * Tooltip screen data: optional custom_attributes, then the fixed screen_name view-tooltip, with
 * the final comma dropped.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewTooltipData(
  val customAttributes: ViewTooltipDataCustomAttributes?
) : Serializable {
  val screenName = "view-tooltip"

  override fun toJson(): String {
    var json = "{"
    if (customAttributes != null) {
      json += "\"custom_attributes\":${customAttributes.toJson()},"
    }
json += "\"screen_name\":\"$screenName\","
    return json.dropLast(1) + "}"
  }
}
