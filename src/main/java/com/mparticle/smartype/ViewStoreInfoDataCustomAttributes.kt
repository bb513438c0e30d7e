/*
 * Serializes a set of store-info attributes into a flat JSON object by building the string by
 * hand. Each non-null property adds one "key":"value", pair, and the last comma is then removed.
 * Enum properties are written as fixed display strings rather than their constant names. Any null
 * property is left out, so an instance with every property null gives {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewStoreInfoDataCustomAttributes(
  val userType: ViewStoreInfoDataCustomAttributesUserType?,
  val storeLocation: String?,
  val daysOfWeek: ViewStoreInfoDataCustomAttributesDaysOfWeek?,
  val indicator: ViewStoreInfoDataCustomAttributesIndicator?,
  val pickUpOptions: String?
) : Serializable {
  /**
   * Keys come out in declaration order. For example, userType PERKS and daysOfWeek MONDAY, with
   * everything else null, give {"User-Type":"Perks","Days-Of-Week":"Monday"}.
   */
  override fun toJson(): String {
    var json = "{"
    if (userType != null) {
      if (userType == ViewStoreInfoDataCustomAttributesUserType.GUEST) {
        json += "\"User-Type\":\"Guest\",";
      }
      if (userType == ViewStoreInfoDataCustomAttributesUserType.PERKS) {
        json += "\"User-Type\":\"Perks\",";
      }
      if (userType == ViewStoreInfoDataCustomAttributesUserType.DUNKIN_REWARDS) {
        // The third user type is written as "Loyalty Members", a label that does not come from its
        // constant name.
        json += "\"User-Type\":\"Loyalty Members\",";
      }
    }
    if (storeLocation != null) {
      // Only this value goes through escapeJsonQuotes before it is placed between the quotes.
      json += "\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\","
    }
    if (daysOfWeek != null) {
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.SUNDAY) {
        json += "\"Days-Of-Week\":\"Sunday\",";
      }
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.MONDAY) {
        json += "\"Days-Of-Week\":\"Monday\",";
      }
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.TUESDAY) {
        json += "\"Days-Of-Week\":\"Tuesday\",";
      }
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.WEDNESDAY) {
        json += "\"Days-Of-Week\":\"Wednesday\",";
      }
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.THURSDAY) {
        json += "\"Days-Of-Week\":\"Thursday\",";
      }
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.FRIDAY) {
        json += "\"Days-Of-Week\":\"Friday\",";
      }
      if (daysOfWeek == ViewStoreInfoDataCustomAttributesDaysOfWeek.SATURDAY) {
        json += "\"Days-Of-Week\":\"Saturday\",";
      }
    }
    if (indicator != null) {
      if (indicator == ViewStoreInfoDataCustomAttributesIndicator.CLOSING_INDICATOR) {
        json += "\"Indicator\":\"Closing-Indicator\",";
      }
      if (indicator == ViewStoreInfoDataCustomAttributesIndicator.OPENING_INDICATOR) {
        json += "\"Indicator\":\"Opening-Indicator\",";
      }
    }
    if (pickUpOptions != null) {
      // The text is inserted between the quotes as it stands.
      json += "\"Pick-Up-Options\":\"$pickUpOptions\","
    }
    // drop the trailing comma (if any)
    return json.removeSuffix(",") + "}"
  }
}
