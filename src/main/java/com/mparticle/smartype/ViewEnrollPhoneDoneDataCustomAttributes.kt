/*
 * Serializes the optional screen name and user type of the enroll-phone-done screen into the JSON
 * object that its data class nests under custom_attributes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewEnrollPhoneDoneDataCustomAttributes(
  val screenName: String?,
  val userType: ViewEnrollPhoneDoneDataCustomAttributesUserType?
) : Serializable {
  /**
   * Writes only the non-null fields, Screen-Name before User-Type, each followed by a comma that
   * the final removeSuffix trims.
   */
  override fun toJson(): String {
    val customAttributes = this

    // If both fields are null, nothing is appended and removeSuffix finds no comma, so the result
    // is {}.
    var customAttributesAsJson = "{"

    if (screenName != null) {
      customAttributesAsJson += "\"Screen-Name\":\"" + customAttributes.screenName + "\","
    }

    if (userType != null) {
      if (customAttributes.userType == com.mparticle.smartype.ViewEnrollPhoneDoneDataCustomAttributesUserType.GUEST) {
        customAttributesAsJson += "\"User-Type\":\"Guest\","
      }

      if (customAttributes.userType == com.mparticle.smartype.ViewEnrollPhoneDoneDataCustomAttributesUserType.PERKS) {
        customAttributesAsJson += "\"User-Type\":\"Perks\","
      }

      if (customAttributes.userType == com.mparticle.smartype.ViewEnrollPhoneDoneDataCustomAttributesUserType.DUNKIN_REWARDS) {
        // The third user type is written as Member Rewards rather than its constant name.
        customAttributesAsJson += "\"User-Type\":\"Member Rewards\","
      }
    }
    // drop the trailing separator
    customAttributesAsJson = customAttributesAsJson.removeSuffix(",")

    // Example: screenName Home with GUEST gives {"Screen-Name":"Home","User-Type":"Guest"}.
    return "$customAttributesAsJson}"
  }
}
