/*
 * Builds the custom-attribute JSON for the store-info directions event, with its own enum types
 * and the same keys and labels as the day-event attributes. Each non-null property adds one
 * key/value pair in constructor order. Enums are turned into fixed labels through equality checks,
 * and null properties are left out.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * With every property null, the object serializes as {}, since only the opening brace is built and
 * removeSuffix finds no comma.
 */
data class OtherStoreInfoDirectionsDataCustomAttributes(val pickUpOptions: String?,val userType: OtherStoreInfoDirectionsDataCustomAttributesUserType?,val storeLocation: String?,val daysOfWeek: OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek?,val indicator: OtherStoreInfoDirectionsDataCustomAttributesIndicator?): Serializable {
  override fun toJson(): String {
    var json = "{"
    if (this.pickUpOptions != null)
      json += "\"Pick-Up-Options\":\"${this.pickUpOptions}\","
    // Example: userType PERKS and daysOfWeek FRIDAY, with the rest null, produce
    // {"User-Type":"Perks","Days-Of-Week":"Friday"}.
    if (this.userType != null) {
      if (this.userType == OtherStoreInfoDirectionsDataCustomAttributesUserType.GUEST)
        json += "\"User-Type\":\"Guest\","
      if (this.userType == OtherStoreInfoDirectionsDataCustomAttributesUserType.PERKS)
        json += "\"User-Type\":\"Perks\","
      if (this.userType == OtherStoreInfoDirectionsDataCustomAttributesUserType.DUNKIN_REWARDS)
        json += "\"User-Type\":\"Example Loyalty\","
    }
    if (this.storeLocation != null)
      json += "\"Store-Location\":\"${escapeJsonQuotes(this.storeLocation)}\","
    // Each branch tests a distinct constant, so only one Days-Of-Week pair can be appended per
    // call.
    if (this.daysOfWeek != null) {
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.SUNDAY)
        json += "\"Days-Of-Week\":\"Sunday\","
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.MONDAY)
        json += "\"Days-Of-Week\":\"Monday\","
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.TUESDAY)
        json += "\"Days-Of-Week\":\"Tuesday\","
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.WEDNESDAY)
        json += "\"Days-Of-Week\":\"Wednesday\","
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.THURSDAY)
        json += "\"Days-Of-Week\":\"Thursday\","
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.FRIDAY)
        json += "\"Days-Of-Week\":\"Friday\","
      if (this.daysOfWeek == OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.SATURDAY)
        json += "\"Days-Of-Week\":\"Saturday\","
    }
    // Indicator labels are hyphenated and title-cased, matching the labels written by the
    // day-event attributes.
    if (this.indicator != null) {
      if (this.indicator == OtherStoreInfoDirectionsDataCustomAttributesIndicator.CLOSING_INDICATOR)
        json += "\"Indicator\":\"Closing-Indicator\","
      if (this.indicator == OtherStoreInfoDirectionsDataCustomAttributesIndicator.OPENING_INDICATOR)
        json += "\"Indicator\":\"Opening-Indicator\","
    }
    // Each pair is appended with a trailing comma. Removing the trailing comma, if any, leaves the
    // pairs comma-separated before the closing brace.
    json = json.removeSuffix(",")
    return "$json}"
  }
}
