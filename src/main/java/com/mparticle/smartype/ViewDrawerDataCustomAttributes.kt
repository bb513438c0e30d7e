/*
 * Builds the JSON object string of custom attributes for a drawer screen view, appending one key
 * per non-null property in a fixed order: Screen-Name, User-Type, Store-Location, Status, Day.
 * Enum values are written as fixed display labels rather than their constant names. Each entry
 * ends with a comma, and the trailing one is trimmed before the brace is closed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewDrawerDataCustomAttributes(
  val screenName: String?,
  val userType: ViewDrawerDataCustomAttributesUserType?,
  val storeLocation: String?,
  val status: ViewDrawerDataCustomAttributesStatus?,
  val day: ViewDrawerDataCustomAttributesDay?
) : Serializable {
  override fun toJson(): String {
    val customAttributes = this

    // Every appended entry ends in a comma; if all properties are null, nothing is added and the
    // result is {}.
    var customAttributesAsJson = "{"

    if (screenName != null) {
      customAttributesAsJson += "\"Screen-Name\":\"" + customAttributes.screenName + "\","
    }

    if (userType != null) {
      if (customAttributes.userType == com.mparticle.smartype.ViewDrawerDataCustomAttributesUserType.GUEST) {
        customAttributesAsJson += "\"User-Type\":\"Guest\","
      }

      if (customAttributes.userType == com.mparticle.smartype.ViewDrawerDataCustomAttributesUserType.PERKS) {
        customAttributesAsJson += "\"User-Type\":\"Perks\","
      }

      // The third user type is written as Member Rewards, not a label taken from its constant
      // name.
      if (customAttributes.userType == com.mparticle.smartype.ViewDrawerDataCustomAttributesUserType.DUNKIN_REWARDS) {
        customAttributesAsJson += "\"User-Type\":\"Member Rewards\","
      }
    }

    if (storeLocation != null) {
      // Only this value passes through escapeJsonQuotes; screenName is concatenated as it stands.
      customAttributesAsJson += "\"Store-Location\":\"" + escapeJsonQuotes(storeLocation) + "\","
    }

    if (status != null) {
      if (customAttributes.status == com.mparticle.smartype.ViewDrawerDataCustomAttributesStatus.SCHEDULED) {
        customAttributesAsJson += "\"Status\":\"Scheduled\","
      }

      if (customAttributes.status == com.mparticle.smartype.ViewDrawerDataCustomAttributesStatus.LOCKED) {
        customAttributesAsJson += "\"Status\":\"Locked\","
      }

      if (customAttributes.status == com.mparticle.smartype.ViewDrawerDataCustomAttributesStatus.PROCESSING) {
        customAttributesAsJson += "\"Status\":\"Processing\","
      }

      if (customAttributes.status == com.mparticle.smartype.ViewDrawerDataCustomAttributesStatus.PLACED) {
        customAttributesAsJson += "\"Status\":\"Placed\","
      }

      if (customAttributes.status == com.mparticle.smartype.ViewDrawerDataCustomAttributesStatus.ERROR) {
        customAttributesAsJson += "\"Status\":\"Error\","
      }
    }

    if (day != null) {
      if (customAttributes.day == com.mparticle.smartype.ViewDrawerDataCustomAttributesDay.TODAY) {
        customAttributesAsJson += "\"Day\":\"Today\","
      }

      if (customAttributes.day == com.mparticle.smartype.ViewDrawerDataCustomAttributesDay.TOMORROW) {
        customAttributesAsJson += "\"Day\":\"Tomorrow\","
      }
    }
    // drop the trailing separator
    customAttributesAsJson = customAttributesAsJson.removeSuffix(",")

    // Example: screenName Home and status LOCKED, with the rest null, give
    // {"Screen-Name":"Home","Status":"Locked"}.
    return "$customAttributesAsJson}"
  }
}
