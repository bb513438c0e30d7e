/*
 * Emits custom_attributes when present, then the fixed screen_name; dropLast(1) works because the
 * screen_name entry always ends with a comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewTermsConditionsData(
  val customAttributes: ViewTermsConditionsDataCustomAttributes?
) : Serializable {
  val screenName = "view-terms-conditions"

  override fun toJson(): String {
    var json = "{"
    if (customAttributes != null) {
      json += "\"custom_attributes\":${customAttributes.toJson()},"
    }
json += "\"screen_name\":\"$screenName\","
    return json.dropLast(1) + "}"
  }
}
