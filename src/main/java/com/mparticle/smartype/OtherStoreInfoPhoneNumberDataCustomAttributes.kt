/*
 * Serializes the phone-number event's five optional custom attributes into a flat JSON object with
 * hyphenated keys. Each non-null field adds one "Key":"Value", pair, and null fields are left out.
 * Enum fields become fixed display labels rather than their constant names.
 * OtherStoreInfoPhoneNumberData nests this output under custom_attributes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherStoreInfoPhoneNumberDataCustomAttributes(
  public val pickUpOptions: String?,
  public val userType: OtherStoreInfoPhoneNumberDataCustomAttributesUserType?,
  public val storeLocation: String?,
  public val daysOfWeek: OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek?,
  public val indicator: OtherStoreInfoPhoneNumberDataCustomAttributesIndicator?,
) : Serializable {
  override fun toJson(): String {
    var json = "{"

    val pickUpOptions = this.pickUpOptions
    if (pickUpOptions != null) {
      json += "\"Pick-Up-Options\":\"$pickUpOptions\","
    }

    // Only one branch can match, because this.userType equals the local copy and the three checks
    // cover all three constants.
    val userType = this.userType
    if (userType != null) {
      if (userType == OtherStoreInfoPhoneNumberDataCustomAttributesUserType.GUEST) {
        json += "\"User-Type\":\"Guest\","
      }

      if (this.userType == OtherStoreInfoPhoneNumberDataCustomAttributesUserType.PERKS) {
        json += "\"User-Type\":\"Perks\","
      }

      if (this.userType == OtherStoreInfoPhoneNumberDataCustomAttributesUserType.DUNKIN_REWARDS) {
        // This constant is sent under a label that differs from its constant name, so changing
        // either one changes what is sent.
        json += "\"User-Type\":\"Acme Loyalty\","
      }
    }

    val storeLocation = this.storeLocation
    if (storeLocation != null) {
      json += "\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\","
    }

    val daysOfWeek = this.daysOfWeek
    // Each day maps to its capitalized name, e.g. WEDNESDAY gives "Days-Of-Week":"Wednesday",.
    if (daysOfWeek != null) {
      if (daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.SUNDAY) {
        json += "\"Days-Of-Week\":\"Sunday\","
      }

      if (this.daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.MONDAY) {
        json += "\"Days-Of-Week\":\"Monday\","
      }

      if (this.daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.TUESDAY) {
        json += "\"Days-Of-Week\":\"Tuesday\","
      }

      if (this.daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.WEDNESDAY) {
        json += "\"Days-Of-Week\":\"Wednesday\","
      }

      if (this.daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.THURSDAY) {
        json += "\"Days-Of-Week\":\"Thursday\","
      }

      if (this.daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.FRIDAY) {
        json += "\"Days-Of-Week\":\"Friday\","
      }

      if (this.daysOfWeek == OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.SATURDAY) {
        json += "\"Days-Of-Week\":\"Saturday\","
      }
    }

    val indicator = this.indicator
    // Indicator constants map to hyphenated labels, e.g. CLOSING_INDICATOR gives
    // "Indicator":"Closing-Indicator",.
    if (indicator != null) {
      if (indicator ==
        OtherStoreInfoPhoneNumberDataCustomAttributesIndicator.CLOSING_INDICATOR) {
        json += "\"Indicator\":\"Closing-Indicator\","
      }

      if (this.indicator ==
        OtherStoreInfoPhoneNumberDataCustomAttributesIndicator.OPENING_INDICATOR) {
        json += "\"Indicator\":\"Opening-Indicator\","
      }
    }

    // Drop the trailing comma (if any) before closing the object
    return json.removeSuffix(",") + "}"
  }
}
