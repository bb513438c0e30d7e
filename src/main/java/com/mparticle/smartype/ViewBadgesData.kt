/*
 * Builds the data object for the badges screen. It nests optional custom attributes and always
 * ends with the constant screen_name view-badges.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Data object
 * @property screenName
 * @property customAttributes
 */
public data class ViewBadgesData(
  public val customAttributes: ViewBadgesDataCustomAttributes?
) : Serializable {
  public val screenName: String = "view-badges"

  public override fun toJson(): String {
    var result: String = "{"
    if (customAttributes != null ) {
      result += "\"custom_attributes\":" +
          customAttributes.toJson() + ","
    }
    result += "\"screen_name\":\"" + screenName + "\","
    // The screen_name pair is always appended last with a trailing comma, so dropLast(1) removes
    // only that comma.
    result = result.dropLast(1)
    result += "}"
    return result
  }
}
