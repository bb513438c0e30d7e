/*
 * Builds the custom-attribute JSON object for the store-info day event by hand, adding one quoted
 * key/value pair for each non-null property. String properties pass through escapeJsonQuotes, and
 * each enum value is turned into a fixed label by a chain of equality checks. Pairs appear in
 * constructor order, and a null property leaves its key out entirely.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * All five properties are nullable; with every one null, toJson returns {} because only the
 * opening brace is built and removeSuffix finds no comma.
 */
data class OtherStoreInfoDayDataCustomAttributes(val pickUpOptions: String?,val userType: OtherStoreInfoDayDataCustomAttributesUserType?,val storeLocation: String?,val daysOfWeek: OtherStoreInfoDayDataCustomAttributesDaysOfWeek?,val indicator: OtherStoreInfoDayDataCustomAttributesIndicator?): Serializable {
  override fun toJson(): String {
    var json = "{"
    if (this.pickUpOptions != null)
      json += "\"Pick-Up-Options\":\"${escapeJsonQuotes(this.pickUpOptions)}\","
    // Example: userType GUEST and indicator OPENING_INDICATOR, with the rest null, produce
    // {"User-Type":"Guest","Indicator":"Opening-Indicator"}.
    if (this.userType != null) {
      if (this.userType == OtherStoreInfoDayDataCustomAttributesUserType.GUEST)
        json += "\"User-Type\":\"Guest\","
      if (this.userType == OtherStoreInfoDayDataCustomAttributesUserType.PERKS)
        json += "\"User-Type\":\"Perks\","
      if (this.userType == OtherStoreInfoDayDataCustomAttributesUserType.DUNKIN_REWARDS)
        json += "\"User-Type\":\"Example Loyalty\","
    }
    if (this.storeLocation != null)
      json += "\"Store-Location\":\"${escapeJsonQuotes(this.storeLocation)}\","
    // The branches test distinct constants, so Days-Of-Week is written at most once, and its label
    // is the capitalized day name rather than the constant name.
    if (this.daysOfWeek != null) {
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.SUNDAY)
        json += "\"Days-Of-Week\":\"Sunday\","
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.MONDAY)
        json += "\"Days-Of-Week\":\"Monday\","
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.TUESDAY)
        json += "\"Days-Of-Week\":\"Tuesday\","
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.WEDNESDAY)
        json += "\"Days-Of-Week\":\"Wednesday\","
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.THURSDAY)
        json += "\"Days-Of-Week\":\"Thursday\","
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.FRIDAY)
        json += "\"Days-Of-Week\":\"Friday\","
      if (this.daysOfWeek == OtherStoreInfoDayDataCustomAttributesDaysOfWeek.SATURDAY)
        json += "\"Days-Of-Week\":\"Saturday\","
    }
    if (this.indicator != null) {
      if (this.indicator == OtherStoreInfoDayDataCustomAttributesIndicator.CLOSING_INDICATOR)
        json += "\"Indicator\":\"Closing-Indicator\","
      if (this.indicator == OtherStoreInfoDayDataCustomAttributesIndicator.OPENING_INDICATOR)
        json += "\"Indicator\":\"Opening-Indicator\","
    }
    // Every appended pair ends in a comma, so the trailing comma, if any, is dropped before the
    // brace closes.
    json = json.removeSuffix(",")
    return "$json}"
  }
}
