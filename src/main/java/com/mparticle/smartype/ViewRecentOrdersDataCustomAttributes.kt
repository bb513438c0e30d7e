/*
 * Builds the JSON object for a recent-orders screen's custom attributes. Each non-null enum field
 * becomes one entry with a fixed display string, and null fields are left out entirely.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewRecentOrdersDataCustomAttributes(
  val userType: ViewRecentOrdersDataCustomAttributesUserType?,
  val platform: ViewRecentOrdersDataCustomAttributesPlatform?
) : Serializable {
  /**
   * Each field that is present appends a quoted key, its literal value and a trailing comma. With
   * both fields null, the result is just {}.
   */
  override fun toJson(): String {
    var json = "{"
      if (userType != null) {
        if (userType == ViewRecentOrdersDataCustomAttributesUserType.GUEST) {
          json += "\"User-Type\":\"Guest\","
        }
        if (userType == ViewRecentOrdersDataCustomAttributesUserType.PERKS) {
          json += "\"User-Type\":\"Perks\","
        }
        if (userType == ViewRecentOrdersDataCustomAttributesUserType.DUNKIN_REWARDS) {
          // The third user type is written as Loyalty Program rather than as a form of its
          // constant name.
          json += "\"User-Type\":\"Loyalty Program\","
        }
      }
    // Example: PERKS with MOBILE_APP gives {"User-Type":"Perks","Platform":"Mobile App"}, with
    // User-Type always written before Platform.
    if (platform != null) {
      if (platform == ViewRecentOrdersDataCustomAttributesPlatform.CARPLAY) {
        json += "\"Platform\":\"CarPlay\","
              }
      if (platform == ViewRecentOrdersDataCustomAttributesPlatform.MOBILE_APP) {
        json += "\"Platform\":\"Mobile App\","
              }
      if (platform == ViewRecentOrdersDataCustomAttributesPlatform.APP_CLIP) {
        json += "\"Platform\":\"App Clip\","
                  }
          }
    // Every entry ends with a comma, so removing a trailing comma leaves the entries
    // comma-separated before the brace.
    val formattedJson = json.removeSuffix(",")
    return "${formattedJson}}"
  }
}
